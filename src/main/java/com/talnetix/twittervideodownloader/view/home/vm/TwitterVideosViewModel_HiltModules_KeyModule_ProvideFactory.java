/*
 * Supplies the view model's key string as a Dagger Factory. Both get and the static provide
 * delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.talnetix.twittervideodownloader.view.home.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwitterVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwitterVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TwitterVideosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single stateless factory until create first reads
   * INSTANCE, relying on Java's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final TwitterVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwitterVideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
