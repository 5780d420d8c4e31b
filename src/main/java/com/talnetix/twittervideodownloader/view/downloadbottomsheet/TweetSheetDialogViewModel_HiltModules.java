/*
 * Registers TweetSheetDialogViewModel with Hilt's ViewModel support through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a set of strings. BindsModule maps that same
 * name to the view model in a String-keyed ViewModel map. Both hold the same literal, and editing
 * one without the other makes the set and map keys disagree.
 */
package com.talnetix.twittervideodownloader.view.downloadbottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TweetSheetDialogViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it is never instantiated.
   */
  private TweetSheetDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetix.twittervideodownloader.view.downloadbottomsheet.TweetSheetDialogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetix.twittervideodownloader.view.downloadbottomsheet.TweetSheetDialogViewModel")
    public abstract ViewModel binds(TweetSheetDialogViewModel vm);
  }
}
