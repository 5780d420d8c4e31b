/*
 * Value-compared record of the Ints h and w plus a resize string.
 */
package com.talnetix.twittervideodownloader.data.model

data class Large(
    val h: Int,
    val resize: String,
    val w: Int
)
