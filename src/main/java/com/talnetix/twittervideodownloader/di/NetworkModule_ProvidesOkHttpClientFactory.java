/*
 * Dagger factory for OkHttpClient. get gathers three dependencies from their providers and passes
 * them to NetworkModule.providesOkHttpClient: an HttpLoggingInterceptor, an OkHttpOAuthConsumer
 * and a NetworkConnectionInterceptor. How the client uses them is decided in the module; this
 * class only connects the providers and rejects a null result.
 */
package com.talnetix.twittervideodownloader.di;

import com.talnetix.twittervideodownloader.data.network.NetworkConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<OkHttpOAuthConsumer> consumerProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OkHttpOAuthConsumer> consumerProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.consumerProvider = consumerProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are asked in argument order: logging interceptor, then consumer, then connection
    // interceptor, each once per get. Whether a call hands back a shared instance or a new one
    // depends on how those providers are scoped.
    return providesOkHttpClient(module, httpLoggingInterceptorProvider.get(), consumerProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OkHttpOAuthConsumer> consumerProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, httpLoggingInterceptorProvider, consumerProvider, networkConnectionInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, OkHttpOAuthConsumer consumer,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null for the
    // client.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(httpLoggingInterceptor, consumer, networkConnectionInterceptor));
  }
}
