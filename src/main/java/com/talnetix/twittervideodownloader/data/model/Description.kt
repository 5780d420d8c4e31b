/*
 * Holds an untyped list of URLs for a description.
 */
package com.talnetix.twittervideodownloader.data.model

data class Description(
    val urls: List<Any>
)
