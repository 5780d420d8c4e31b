/*
 * Holds a name and an HTTPS profile image URL string, compared by value.
 */
package com.talnetix.twittervideodownloader.data.model

data class User(
    val name: String,
    val profile_image_url_https: String
)
