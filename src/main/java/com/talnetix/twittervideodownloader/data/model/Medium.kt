/*
 * Holds the Ints h and w and a resize string, compared by value.
 */
package com.talnetix.twittervideodownloader.data.model

data class Medium(
    val h: Int,
    val resize: String,
    val w: Int
)
