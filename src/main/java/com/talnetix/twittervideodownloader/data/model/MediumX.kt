/*
 * Same fields as Medium, h, resize and w, under a separate type.
 */
package com.talnetix.twittervideodownloader.data.model

data class MediumX(
    val h: Int,
    val resize: String,
    val w: Int
)
