/*
 * Wraps DownloadsViewModel_HiltModules.KeyModule.provide() as a Factory<String>. get() delegates
 * to the static provide(), which null-checks the key. create() returns a single shared instance
 * from a nested holder class.
 */
package com.talnetix.twittervideodownloader.view.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If provide() ever returned null, this check would throw instead of passing a null key on.
    return Preconditions.checkNotNullFromProvides(DownloadsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built lazily when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final DownloadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
