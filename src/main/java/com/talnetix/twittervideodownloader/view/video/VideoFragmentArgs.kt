/*
 * Carries the required DownloadModel argument into VideoFragment through a Bundle under the key
 * "download". toBundle and fromBundle choose Parcelable or Serializable storage by checking
 * DownloadModel's type at runtime. Both throw UnsupportedOperationException if it is neither.
 * fromBundle also rejects a missing or null entry with IllegalArgumentException, so a built
 * VideoFragmentArgs always holds a non-null download.
 */
package com.talnetix.twittervideodownloader.view.video

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talnetix.twittervideodownloader.domain.models.DownloadModel
import java.io.Serializable

data class VideoFragmentArgs(
    val download: DownloadModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own DownloadModel
            // class.
            bundle.classLoader = VideoFragmentArgs::class.java.classLoader
            val __download : DownloadModel?
            if (bundle.containsKey("download")) {
                if (Parcelable::class.java.isAssignableFrom(DownloadModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DownloadModel::class.java)) {
                    // bundle.get returns whichever form was stored, so one cast covers both the
                    // Parcelable and the Serializable case.
                    __download = bundle.get("download") as DownloadModel?
                } else {
                    throw UnsupportedOperationException(DownloadModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__download == null) {
                    throw IllegalArgumentException("Argument \"download\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"download\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return VideoFragmentArgs(__download)
        }
    }
}
