/*
 * Wraps the list of ErrorX entries from an API error body.
 */
package com.talnetix.twittervideodownloader.data.model.error

data class Error(
    val errors: List<ErrorX>
)
