/*
 * Wraps a single list of MediaX items.
 */
package com.talnetix.twittervideodownloader.data.model

data class ExtendedEntities(
    val media: List<MediaX>
)
