/*
 * Model for extra media info carrying only a monetizable flag.
 */
package com.talnetix.twittervideodownloader.data.model

data class AdditionalMediaInfo(
    val monetizable: Boolean
)
