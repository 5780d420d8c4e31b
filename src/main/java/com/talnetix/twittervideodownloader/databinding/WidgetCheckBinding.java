/*
 * Binds the widget_check layout, whose root view is itself a SwitchCompat. getRoot and
 * switchDarkMode therefore refer to the same object. With no child lookups, bind only checks the
 * view for null and casts it.
 */
package com.talnetix.twittervideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.talnetix.twittervideodownloader.R;

public final class WidgetCheckBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat switchDarkMode;

  private WidgetCheckBinding(@NonNull SwitchCompat rootView, @NonNull SwitchCompat switchDarkMode) {
    this.rootView = rootView;
    this.switchDarkMode = switchDarkMode;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCheckBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. This check makes a null view fail here,
    // with the message rootView, instead of at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a SwitchCompat.
    SwitchCompat switchDarkMode = (SwitchCompat) rootView;

    return new WidgetCheckBinding((SwitchCompat) rootView, switchDarkMode);
  }
}
