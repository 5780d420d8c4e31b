/*
 * Creates GetDownloadsUseCase objects on demand for Dagger. get() resolves a TwitterRepository
 * from its provider and feeds it to newInstance, which calls the constructor, so each call yields
 * a new use case object. Any sharing of the repository comes from how the provider is scoped.
 */
package com.talnetix.twittervideodownloader.domain.usecases;

import com.talnetix.twittervideodownloader.data.TwitterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDownloadsUseCase_Factory implements Factory<GetDownloadsUseCase> {
  private final Provider<TwitterRepository> twitterRepositoryProvider;

  public GetDownloadsUseCase_Factory(Provider<TwitterRepository> twitterRepositoryProvider) {
    this.twitterRepositoryProvider = twitterRepositoryProvider;
  }

  @Override
  public GetDownloadsUseCase get() {
    // The repository is resolved lazily, once per get() call, not once per factory.
    return newInstance(twitterRepositoryProvider.get());
  }

  public static GetDownloadsUseCase_Factory create(
      Provider<TwitterRepository> twitterRepositoryProvider) {
    return new GetDownloadsUseCase_Factory(twitterRepositoryProvider);
  }

  /**
   * Direct construction path that takes an already resolved repository.
   */
  public static GetDownloadsUseCase newInstance(TwitterRepository twitterRepository) {
    return new GetDownloadsUseCase(twitterRepository);
  }
}
