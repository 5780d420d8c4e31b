/*
 * Account profile fields, with counts nested in PublicMetrics.
 */
package com.talnetix.twittervideodownloader.data.model

/**
 * Backticks let the modifier word protected name a property.
 */
data class Data(
    val created_at: String,
    val description: String,
    val id: String,
    val location: String,
    val name: String,
    val pinned_tweet_id: String,
    val profile_image_url: String,
    val `protected`: Boolean,
    val public_metrics: PublicMetrics,
    val url: String,
    val username: String,
    val verified: Boolean
)
