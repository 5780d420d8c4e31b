/*
 * Gives callers a single entry point for data. Tweet lookups go to the network data source and
 * come back as a ResultWrapper. Saved downloads are listed, added and deleted through the DAO.
 */
package com.talnetix.twittervideodownloader.data

import com.talnetix.twittervideodownloader.data.db.DownloadsDao
import com.talnetix.twittervideodownloader.data.db.entity.Download
import com.talnetix.twittervideodownloader.data.network.ApiDataSourceImpl
import com.talnetix.twittervideodownloader.data.response.ResultWrapper
import com.talnetix.twittervideodownloader.domain.models.TweetModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TwitterRepository @Inject constructor(
    private val downloadDao: DownloadsDao,
    private val api: ApiDataSourceImpl
) {
    /**
     * There is no dispatcher switch here, so threading for the network call is left to the API
     * data source.
     */
    suspend fun getTweet(id: Long): ResultWrapper<TweetModel> {
        return api.getTweetVideos(id)
    }

    suspend fun getSavedDownloads(): List<Download> {
        // DAO calls run on Dispatchers.IO, so callers on the main thread are not blocked by
        // database work.
        return withContext(Dispatchers.IO) {
            downloadDao.getDownloads()
        }
    }

    suspend fun addDownload(download: Download) {
        withContext(Dispatchers.IO) {
            downloadDao.addDownload(download)
        }
    }

    suspend fun deleteDownload(idDownload: Long) {
        withContext(Dispatchers.IO) {
            downloadDao.deleteDownload(idDownload)
        }
    }
}
