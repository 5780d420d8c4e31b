/*
 * Dagger factory for NetworkConnectionInterceptor. Each get takes the application Context from its
 * provider and passes it to NetworkModule.providesNetworkConnectionInterceptor, rejecting a null
 * result. The OkHttpClient factory takes an interceptor of this type as one of its inputs.
 */
package com.talnetix.twittervideodownloader.di;

import android.content.Context;

import com.talnetix.twittervideodownloader.data.network.NetworkConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvidesNetworkConnectionInterceptorFactory(NetworkModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // The Context is fetched when get runs, not when the factory is built, so the provider is
    // asked again on each call.
    return providesNetworkConnectionInterceptor(module, appContextProvider.get());
  }

  public static NetworkModule_ProvidesNetworkConnectionInterceptorFactory create(
      NetworkModule module, Provider<Context> appContextProvider) {
    return new NetworkModule_ProvidesNetworkConnectionInterceptorFactory(module, appContextProvider);
  }

  public static NetworkConnectionInterceptor providesNetworkConnectionInterceptor(
      NetworkModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkConnectionInterceptor(appContext));
  }
}
