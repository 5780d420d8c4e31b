/*
 * Carries the same three fields as Small (h, w, resize) and compares them by value.
 */
package com.talnetix.twittervideodownloader.data.model

data class Thumb(
    val h: Int,
    val resize: String,
    val w: Int
)
