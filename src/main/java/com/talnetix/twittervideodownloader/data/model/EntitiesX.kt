/*
 * Pairs a Description with a Url as two required fields.
 */
package com.talnetix.twittervideodownloader.data.model

data class EntitiesX(
    val description: Description,
    val url: Url
)
