/*
 * Holds the tweet fetched for a given id, a loading flag and an error message, each exposed as
 * read-only LiveData backed by a private mutable field. getTweet first checks the ids returned by
 * the downloads use case. If the id is already among them, it publishes null and stops. Otherwise
 * it calls the tweet use case and publishes either the tweet or the error message. A network error
 * changes only the loading flag. init clears the current tweet.
 */
package com.talnetix.twittervideodownloader.view.home.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetix.twittervideodownloader.core.utils.Utils
import com.talnetix.twittervideodownloader.data.response.ResultWrapper
import com.talnetix.twittervideodownloader.domain.models.TweetModel
import com.talnetix.twittervideodownloader.domain.usecases.GetDownloadsUseCase
import com.talnetix.twittervideodownloader.domain.usecases.GetTweetUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TwitterVideosViewModel @Inject constructor(
    private var getTweetUseCase: GetTweetUseCase,
    private val getDownloads: GetDownloadsUseCase
) : ViewModel() {

    private val _tweetModel = MutableLiveData<TweetModel>()

    private val _isLoading = MutableLiveData<Boolean>()

    private val _error = MutableLiveData<String>()


    val profile: LiveData<TweetModel> = _tweetModel

    val loading: LiveData<Boolean> = _isLoading

    val error: LiveData<String> = _error

    fun init() {
        // Uses setValue, so unlike the postValue calls elsewhere this must be called on the main
        // thread.
        _tweetModel.value = null
    }

    fun getTweet(idTweet: Long) {
        Utils.log("get Tweet")
        // postValue applies asynchronously, so observers may see the flag after the coroutine
        // below has already started.
        _isLoading.postValue(true)
        viewModelScope.launch {
            // Skip tweets that were already downloaded
            val downloads = getDownloads().map { it.id }
            if (downloads.contains(idTweet)) {
                Utils.log("Tweet already downloaded.")
                // Posting null clears any tweet previously published for an earlier id.
                _tweetModel.postValue(null)
                _isLoading.postValue(false)
                return@launch
            }

            val result = getTweetUseCase(idTweet)
            _isLoading.postValue(false)
            when (result) {
                is ResultWrapper.Success -> {
                    // The non-null assertion throws if a Success carries a null value.
                    _tweetModel.postValue(result.value!!)
                }
                is ResultWrapper.GenericError -> {
                    // Setting the value directly works here because viewModelScope runs on the
                    // main dispatcher.
                    _error.value = result.error?.message
                }
                is ResultWrapper.NetworkError -> {}
            }
        }
    }

    override fun onCleared() {
        Utils.log("onCleared.")
        super.onCleared()
    }

}
