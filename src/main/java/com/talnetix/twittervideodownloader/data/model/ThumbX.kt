/*
 * Mirrors Thumb field for field, yet stays a distinct type that SizesX refers to.
 */
package com.talnetix.twittervideodownloader.data.model

data class ThumbX(
    val h: Int,
    val resize: String,
    val w: Int
)
