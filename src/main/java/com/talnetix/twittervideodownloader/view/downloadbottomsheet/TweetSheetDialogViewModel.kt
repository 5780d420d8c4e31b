/*
 * Gives the sheet's UI one action: addDownload hands a Download to AddDownloadUseCase inside
 * viewModelScope, so it runs as a coroutine that is cancelled when this ViewModel is cleared, and
 * the caller does not wait for it.
 */
package com.talnetix.twittervideodownloader.view.downloadbottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetix.twittervideodownloader.data.db.entity.Download
import com.talnetix.twittervideodownloader.domain.usecases.AddDownloadUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TweetSheetDialogViewModel @Inject constructor(private var addDownloadUseCase: AddDownloadUseCase) : ViewModel() {
    fun addDownload(download: Download){
        viewModelScope.launch {
            addDownloadUseCase.invoke(download)
        }
    }
}
