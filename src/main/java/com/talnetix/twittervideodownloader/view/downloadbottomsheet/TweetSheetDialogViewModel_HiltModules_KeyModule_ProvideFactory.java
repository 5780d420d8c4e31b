/*
 * Exposes KeyModule.provide() as a Factory<String>. Both get() and the static provide() return the
 * view model's key after a non-null check. create() hands out one shared instance held in a nested
 * holder class, which the JVM initializes on first access.
 */
package com.talnetix.twittervideodownloader.view.downloadbottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TweetSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TweetSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so consumers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(TweetSheetDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom defers creating INSTANCE until create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final TweetSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TweetSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
