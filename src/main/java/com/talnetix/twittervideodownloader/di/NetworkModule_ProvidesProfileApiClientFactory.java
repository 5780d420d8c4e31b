/*
 * Dagger factory for ProfileApiClient. Each get takes a Retrofit instance from its provider, and
 * NetworkModule.providesProfileApiClient builds the client from it. The factory throws if the
 * module returns null.
 */
package com.talnetix.twittervideodownloader.di;

import com.talnetix.twittervideodownloader.data.network.ProfileApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesProfileApiClientFactory implements Factory<ProfileApiClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesProfileApiClientFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApiClient get() {
    // The Retrofit instance is fetched only when get runs, not when the factory is built.
    return providesProfileApiClient(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesProfileApiClientFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesProfileApiClientFactory(module, retrofitProvider);
  }

  public static ProfileApiClient providesProfileApiClient(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileApiClient(retrofit));
  }
}
