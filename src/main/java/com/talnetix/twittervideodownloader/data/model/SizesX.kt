/*
 * Same shape as Sizes, but holds the LargeX, MediumX, SmallX and ThumbX types instead.
 */
package com.talnetix.twittervideodownloader.data.model

data class SizesX(
    val large: LargeX,
    val medium: MediumX,
    val small: SmallX,
    val thumb: ThumbX
)
