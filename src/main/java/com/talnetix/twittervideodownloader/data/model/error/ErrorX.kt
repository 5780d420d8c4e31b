/*
 * Describes one API error: its title, type, detail, and the parameter, value and resource
 * involved.
 */
package com.talnetix.twittervideodownloader.data.model.error

data class ErrorX(
    val detail: String,
    val parameter: String,
    val resource_id: String,
    val resource_type: String,
    val title: String,
    val type: String,
    val value: String
)
