/*
 * Outcome of a call: a successful value, a generic error with optional code and exception, or a
 * network error.
 */
package com.talnetix.twittervideodownloader.data.response

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: Exception? = null) :
        ResultWrapper<Nothing>()
    object NetworkError: ResultWrapper<Nothing>()
}
