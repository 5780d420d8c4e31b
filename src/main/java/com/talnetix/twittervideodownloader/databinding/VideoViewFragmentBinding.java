/*
 * Binds the video_view_fragment layout: a ConstraintLayout root holding a VideoView kept as
 * surface and an AppCompatImageView kept as videoBackButton. Inflation goes through bind, which
 * looks up both children in order. It throws with the resource name of the first missing one, so a
 * returned binding always has both fields set.
 */
package com.talnetix.twittervideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetix.twittervideodownloader.R;

public final class VideoViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView surface;

  @NonNull
  public final AppCompatImageView videoBackButton;

  private VideoViewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView surface,
      @NonNull AppCompatImageView videoBackButton) {
    this.rootView = rootView;
    this.surface = surface;
    this.videoBackButton = videoBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.video_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // surface is looked up first, so if both views are missing the exception names surface.
      id = R.id.surface;
      VideoView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.video_back_button;
      AppCompatImageView videoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (videoBackButton == null) {
        break missingId;
      }

      // Reached only when both views were found. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new VideoViewFragmentBinding((ConstraintLayout) rootView, surface, videoBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
