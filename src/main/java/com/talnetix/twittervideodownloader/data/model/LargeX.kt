/*
 * Same fields as Large, h, resize and w, under a separate type.
 */
package com.talnetix.twittervideodownloader.data.model

data class LargeX(
    val h: Int,
    val resize: String,
    val w: Int
)
