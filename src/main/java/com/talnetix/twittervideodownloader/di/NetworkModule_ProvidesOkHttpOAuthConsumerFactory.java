/*
 * Dagger factory for OkHttpOAuthConsumer. NetworkModule.providesOkHttpOAuthConsumer builds it with
 * no injected dependencies, and each get calls the module again and rejects a null result.
 */
package com.talnetix.twittervideodownloader.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;

public final class NetworkModule_ProvidesOkHttpOAuthConsumerFactory implements Factory<OkHttpOAuthConsumer> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpOAuthConsumerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpOAuthConsumer get() {
    return providesOkHttpOAuthConsumer(module);
  }

  public static NetworkModule_ProvidesOkHttpOAuthConsumerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpOAuthConsumerFactory(module);
  }

  /**
   * This static entry point lets a component call the module directly without building a factory.
   */
  public static OkHttpOAuthConsumer providesOkHttpOAuthConsumer(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpOAuthConsumer());
  }
}
