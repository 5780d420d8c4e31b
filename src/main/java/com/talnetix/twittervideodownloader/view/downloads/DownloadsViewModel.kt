/*
 * Loads the saved downloads through the injected use case and publishes them, with a loading flag,
 * as LiveData for the screen to observe. Deletes run as separate coroutines in viewModelScope. The
 * job of the latest delete is kept so that a following getDownload call waits for it before
 * reading the list.
 */
package com.talnetix.twittervideodownloader.view.downloads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetix.twittervideodownloader.domain.models.DownloadModel
import com.talnetix.twittervideodownloader.domain.usecases.DeleteDownloadUseCase
import com.talnetix.twittervideodownloader.domain.usecases.GetDownloadsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadsViewModel @Inject constructor(
    private var getDownloads: GetDownloadsUseCase,
    private var deleteDownloadUseCase: DeleteDownloadUseCase
) : ViewModel() {

    private val _downloads = MutableLiveData<List<DownloadModel>>()
    private val _isLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _isLoading
    val downloads : LiveData<List<DownloadModel>> = _downloads
    /**
     * Each deleteDownload call overwrites this, so getDownload waits only for the most recently
     * started delete.
     */
    private var deletion: Job? = null

    fun getDownload() {
        // Posted before the coroutine starts, so observers see loading as true even while the
        // reload is still waiting on a pending delete.
        _isLoading.postValue(true)
        viewModelScope.launch {
            // A reload right after deleteDownload must not read before the row is gone.
            deletion?.join()
            val listDownloads = getDownloads()
            _isLoading.postValue(false)
            // Each returned item is rebuilt as a DownloadModel from exactly these ten fields, so a
            // field left off this list does not reach the screen.
            _downloads.postValue(listDownloads.map {
                DownloadModel(
                    id = it.id,
                    profileName = it.profileName,
                    profileImageUrl = it.profileImageUrl,
                    thumbnail = it.thumbnail,
                    duration = it.duration,
                    content = it.content,
                    date = it.date,
                    tweetUrl = it.tweetUrl,
                    numImages = it.numImages,
                    type = it.type
                )
            })
        }
    }

    fun deleteDownload(download: DownloadModel) {
        // Launched without waiting, so the caller returns at once and a later getDownload call
        // does the waiting.
        deletion = viewModelScope.launch {
            deleteDownloadUseCase(download.id)
        }
    }
}
