/*
 * Navigation directions from the home screen. The factory wraps a TweetModel in an action whose id
 * names the nav-graph transition to the bottom sheet. Its argument Bundle stores the model under
 * "tweetModel", as Parcelable or Serializable, whichever the class implements.
 */
package com.talnetix.twittervideodownloader.view.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talnetix.twittervideodownloader.R
import com.talnetix.twittervideodownloader.domain.models.TweetModel
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToBottomSheet(tweetModel: TweetModel): NavDirections =
        ActionHomeFragmentToBottomSheet(tweetModel)
  }

  private  data class ActionHomeFragmentToBottomSheet(
    public val tweetModel: TweetModel
  ) : NavDirections {
    override public val actionId: Int = R.id.action_homeFragment_to_bottom_sheet

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made on the class, not the instance, and Parcelable wins when both apply. A
        // model implementing neither throws when the arguments are read.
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
  }
}
