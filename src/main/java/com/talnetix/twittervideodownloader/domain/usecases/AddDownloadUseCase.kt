/*
 * Passes a Download to the repository's addDownload through one injected, suspending call.
 */
package com.talnetix.twittervideodownloader.domain.usecases

import com.talnetix.twittervideodownloader.data.TwitterRepository
import com.talnetix.twittervideodownloader.data.db.entity.Download
import javax.inject.Inject

class AddDownloadUseCase @Inject constructor(
    private val twitterRepository: TwitterRepository
) {
    /**
     * The operator invoke lets callers write useCase(download) directly.
     */
    suspend operator fun invoke(download: Download) {
        twitterRepository.addDownload(download)
    }
}
