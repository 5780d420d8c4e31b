/*
 * Groups one Large, Medium, Small and Thumb entry as read-only properties of a single value.
 */
package com.talnetix.twittervideodownloader.data.model

data class Sizes(
    val large: Large,
    val medium: Medium,
    val small: Small,
    val thumb: Thumb
)
