/*
 * Registers TwitterVideosViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of strings. The two string literals match.
 */
package com.talnetix.twittervideodownloader.view.home.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TwitterVideosViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated, so it only groups the two
   * nested modules.
   */
  private TwitterVideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry's value is the injected TwitterVideosViewModel itself, and its key is the
     * class name given here.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnetix.twittervideodownloader.view.home.vm.TwitterVideosViewModel")
    public abstract ViewModel binds(TwitterVideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetix.twittervideodownloader.view.home.vm.TwitterVideosViewModel";
    }
  }
}
