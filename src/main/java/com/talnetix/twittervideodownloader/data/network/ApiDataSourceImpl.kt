/*
 * Fetches a tweet by id and maps it into a TweetModel wrapped in ResultWrapper. Photo media become
 * ImageModels, and the mp4 variants of the first media item become VideoModels, each sized by
 * opening a connection to its URL. A non-success response gives GenericError with the status and
 * error body, lost connectivity gives code 0, and any other exception reaches the caller.
 */
package com.talnetix.twittervideodownloader.data.network

import com.talnetix.twittervideodownloader.data.response.ResultWrapper
import com.talnetix.twittervideodownloader.domain.models.ImageModel
import com.talnetix.twittervideodownloader.domain.models.TweetModel
import com.talnetix.twittervideodownloader.domain.models.VideoModel
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiDataSourceImpl @Inject constructor(
    private val profileApiClient: ProfileApiClient
) {

    suspend fun getTweetVideos (idTweet: Long): ResultWrapper<TweetModel> {
        // The IO dispatcher is needed because each video variant below makes a blocking HTTP
        // request.
        return withContext(Dispatchers.IO) {
            try {
                val response = profileApiClient.getTweet(idTweet)
                if (response.isSuccessful) {
                    val tweetResponse = response.body()
                    val images: MutableList<ImageModel> = mutableListOf()
                    // A null body or missing extended media leaves images empty, and media of any
                    // type other than "photo" is skipped.
                    tweetResponse?.extended_entities?.media?.forEach {
                        if(it.type == "photo") {
                            images.add(
                                ImageModel(
                                    url = it.media_url_https
                                )
                            )
                        }
                    }
                    // Missing fields fall back to 0 or an empty string, and the link, thumbnail,
                    // duration and videos all come from the first media item.
                    val tweet = TweetModel(
                        idTweet = tweetResponse?.id ?: 0,
                        tweetUrl = tweetResponse?.extended_entities?.media?.first()?.url ?: "",
                        profileName = tweetResponse?.user?.name ?: "",
                        profileImageUrl = tweetResponse?.user?.profile_image_url_https ?: "",
                        content = tweetResponse?.full_text ?: "",
                        thumbnail = tweetResponse?.entities?.media?.first()?.media_url_https ?: "",
                        duration = tweetResponse?.extended_entities?.media?.first()?.video_info?.duration_millis?.toLong() ?: 0,
                        videos = tweetResponse?.extended_entities?.media?.first()?.video_info?.variants?.filter { it.content_type == "video/mp4"}?.map {
                            // The resolution is the text after "vid/", cut at the first "x" or
                            // "/": ".../vid/720x1280/a.mp4" gives "720". The size is the
                            // Content-Length in bytes divided by 1024 with integer division, so
                            // 2,097,152 becomes 2048, and an unknown length of -1 becomes 0.
                            VideoModel(
                                it.bitrate,
                                it.content_type,
                                // Resolution height extracted from the URL, empty when not numeric
                                it.url.replace(Regex(".*vid/"), "").replace(Regex("x.*"), "").replace(Regex("/.*"), "")
                                    .let { resolution -> if (resolution.toIntOrNull() == null) "" else resolution },
                                it.url,
                                (URL(it.url).openConnection() as HttpURLConnection).let { connection ->
                                    connection.contentLength.also { connection.disconnect() }
                                } / 1024
                            )
                        } ?: emptyList(),
                        images = images
                    )

                    ResultWrapper.Success(tweet)
                } else {
                    ResultWrapper.GenericError(response.code(), Exception(response.errorBody()?.string()))
                }
            } catch (e: NetworkConnectionInterceptor.NoConnectivityException) {
                // Code 0 marks a failure with no HTTP status behind it.
                ResultWrapper.GenericError(0, Exception("Check your internet connection."))
            }
        }
    }
}
