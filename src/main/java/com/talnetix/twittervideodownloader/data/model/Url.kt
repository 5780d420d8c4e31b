/*
 * Wraps a List<Any>, so using an element needs a cast or a type check.
 */
package com.talnetix.twittervideodownloader.data.model

data class Url(
    val urls: List<Any>
)
