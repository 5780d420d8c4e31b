/*
 * Removes a saved download, identified by its Long id, through the repository in one suspending
 * call.
 */
package com.talnetix.twittervideodownloader.domain.usecases

import com.talnetix.twittervideodownloader.data.TwitterRepository
import javax.inject.Inject

class DeleteDownloadUseCase @Inject constructor(
    private val twitterRepository: TwitterRepository
) {
    suspend operator fun invoke(id: Long) {
        twitterRepository.deleteDownload(id)
    }
}
