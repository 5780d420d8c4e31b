/*
 * Carries the single TweetModel argument for the tweet bottom sheet through a Bundle: toBundle
 * writes it under the key "tweetModel" and fromBundle reads it back, so both sides must use that
 * key. Each side chooses Parcelable or Serializable storage by checking TweetModel's class at
 * runtime and throws UnsupportedOperationException when neither interface applies.
 */
package com.talnetix.twittervideodownloader.view.downloadbottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talnetix.twittervideodownloader.domain.models.TweetModel
import java.io.Serializable

data class TweetSheetDialogFragmentArgs(
  val tweetModel: TweetModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TweetModel::class.java)) {
      result.putParcelable("tweetModel", this.tweetModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TweetModel::class.java)) {
      result.putSerializable("tweetModel", this.tweetModel as Serializable)
    } else {
      throw UnsupportedOperationException(TweetModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TweetSheetDialogFragmentArgs {
      // The class loader is set before reading so the bundle can recreate this app's model class
      // when it unmarshals the value.
      bundle.classLoader = TweetSheetDialogFragmentArgs::class.java.classLoader
      val __tweetModel : TweetModel?
      if (bundle.containsKey("tweetModel")) {
        if (Parcelable::class.java.isAssignableFrom(TweetModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TweetModel::class.java)) {
          __tweetModel = bundle.get("tweetModel") as TweetModel?
        } else {
          throw UnsupportedOperationException(TweetModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected too, so a returned args object always has a
        // non-null model.
        if (__tweetModel == null) {
          throw IllegalArgumentException("Argument \"tweetModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tweetModel\" is missing and does not have an android:defaultValue")
      }
      return TweetSheetDialogFragmentArgs(__tweetModel)
    }
  }
}
