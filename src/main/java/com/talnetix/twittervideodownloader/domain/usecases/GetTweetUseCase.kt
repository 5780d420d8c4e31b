/*
 * Fetches one tweet by id from the repository; callers receive a ResultWrapper and must unwrap it
 * to reach the TweetModel.
 */
package com.talnetix.twittervideodownloader.domain.usecases

import com.talnetix.twittervideodownloader.data.TwitterRepository
import com.talnetix.twittervideodownloader.data.response.ResultWrapper
import com.talnetix.twittervideodownloader.domain.models.TweetModel
import javax.inject.Inject

class GetTweetUseCase @Inject constructor(
    private val twitterRepository: TwitterRepository
) {
    suspend operator fun invoke(id: Long): ResultWrapper<TweetModel> = twitterRepository.getTweet(id)
}
