package com.talnetix.twittervideodownloader.domain.models

import java.io.Serializable

/**
 * One photo of a tweet; serialized with the TweetModel that holds it.
 */
data class ImageModel(
    val url: String
) : Serializable
