/*
 * Has the same fields as Small but is a separate type, so the two can't be swapped.
 */
package com.talnetix.twittervideodownloader.data.model

data class SmallX(
    val h: Int,
    val resize: String,
    val w: Int
)
