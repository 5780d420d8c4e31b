/*
 * Reads the saved Download list from the repository and returns it to the caller unchanged.
 */
package com.talnetix.twittervideodownloader.domain.usecases

import com.talnetix.twittervideodownloader.data.TwitterRepository
import com.talnetix.twittervideodownloader.data.db.entity.Download
import javax.inject.Inject

class GetDownloadsUseCase @Inject constructor(
    private val twitterRepository: TwitterRepository
) {
    suspend operator fun invoke(): List<Download> = twitterRepository.getSavedDownloads()
}
