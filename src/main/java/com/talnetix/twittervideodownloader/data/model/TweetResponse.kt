package com.talnetix.twittervideodownloader.data.model

/**
 * One tweet as the statuses/show endpoint returns it; only photo and video tweets carry
 * extended_entities.
 */
data class TweetResponse(
    val id: Long,
    val full_text: String,
    val user: User,
    val entities: Entities,
    val extended_entities: ExtendedEntities?
)
