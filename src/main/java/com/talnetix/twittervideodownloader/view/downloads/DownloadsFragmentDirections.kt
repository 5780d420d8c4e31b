/*
 * Builds the navigation action from the downloads screen to the video screen, carrying one
 * DownloadModel. Callers get a NavDirections from the companion factory and pass it to navigate,
 * which reads its actionId and arguments.
 */
package com.talnetix.twittervideodownloader.view.downloads

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talnetix.twittervideodownloader.R
import com.talnetix.twittervideodownloader.domain.models.DownloadModel
import java.io.Serializable

class DownloadsFragmentDirections private constructor() {
  private data class ActionDownloadsFragmentToVideoFragment(
    val download: DownloadModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_downloadsFragment_to_videoFragment

    /**
     * Builds a new Bundle on every read under the key "download", trying Parcelable before
     * Serializable; if DownloadModel is neither, it throws when the bundle is built.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DownloadModel::class.java)) {
        result.putParcelable("download", this.download as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DownloadModel::class.java)) {
        result.putSerializable("download", this.download as Serializable)
      } else {
        throw UnsupportedOperationException(DownloadModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionDownloadsFragmentToVideoFragment(download: DownloadModel): NavDirections =
        ActionDownloadsFragmentToVideoFragment(download)
  }
}
