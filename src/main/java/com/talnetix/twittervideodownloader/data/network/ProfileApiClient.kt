/*
 * Retrofit interface with one call that fetches a tweet by id, where tweet_mode=extended asks for
 * the untruncated full_text.
 */
package com.talnetix.twittervideodownloader.data.network

import com.talnetix.twittervideodownloader.data.model.TweetResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProfileApiClient {
    @GET("1.1/statuses/show.json?tweet_mode=extended")
    suspend fun getTweet(@Query("id") id: Long): Response<TweetResponse>
}
