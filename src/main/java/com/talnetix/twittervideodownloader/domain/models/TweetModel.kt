/*
 * Immutable tweet with its author, text and media lists; since it is Serializable, every
 * ImageModel and VideoModel inside it must serialize too.
 */
package com.talnetix.twittervideodownloader.domain.models

import java.io.Serializable

class TweetModel(
    val idTweet: Long,
    val tweetUrl: String,
    val profileName: String,
    val profileImageUrl: String,
    val content: String,
    val thumbnail: String,
    val duration: Long,
    val images: List<ImageModel>,
    val videos: List<VideoModel>
):Serializable
