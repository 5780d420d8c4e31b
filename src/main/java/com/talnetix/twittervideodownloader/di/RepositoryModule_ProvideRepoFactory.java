/*
 * Dagger factory for TwitterRepository. Each get takes a DownloadsDao and an ApiDataSourceImpl
 * from their providers and passes both to RepositoryModule.provideRepo. The static provideRepo
 * does the same with dependencies already in hand.
 */
package com.talnetix.twittervideodownloader.di;

import com.talnetix.twittervideodownloader.data.TwitterRepository;
import com.talnetix.twittervideodownloader.data.db.DownloadsDao;
import com.talnetix.twittervideodownloader.data.network.ApiDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRepoFactory implements Factory<TwitterRepository> {
  private final RepositoryModule module;

  private final Provider<DownloadsDao> downloadDaoProvider;

  private final Provider<ApiDataSourceImpl> apiServiceProvider;

  public RepositoryModule_ProvideRepoFactory(RepositoryModule module,
      Provider<DownloadsDao> downloadDaoProvider,
      Provider<ApiDataSourceImpl> apiServiceProvider) {
    this.module = module;
    this.downloadDaoProvider = downloadDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TwitterRepository get() {
    // The DAO provider is asked before the API source provider, and both are asked again on every
    // get. Reuse of either therefore depends on how those providers are scoped.
    return provideRepo(module, downloadDaoProvider.get(), apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideRepoFactory create(RepositoryModule module,
      Provider<DownloadsDao> downloadDaoProvider,
      Provider<ApiDataSourceImpl> apiServiceProvider) {
    return new RepositoryModule_ProvideRepoFactory(module, downloadDaoProvider, apiServiceProvider);
  }

  public static TwitterRepository provideRepo(RepositoryModule instance, DownloadsDao downloadDao,
      ApiDataSourceImpl apiService) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(downloadDao, apiService));
  }
}
