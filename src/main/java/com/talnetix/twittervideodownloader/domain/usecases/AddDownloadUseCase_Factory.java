/*
 * Builds AddDownloadUseCase objects for Dagger. Each get() asks the stored provider for a
 * TwitterRepository and hands it to newInstance, so every call returns a new use case object.
 * Whether those objects share one repository depends on the provider's own scoping.
 */
package com.talnetix.twittervideodownloader.domain.usecases;

import com.talnetix.twittervideodownloader.data.TwitterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDownloadUseCase_Factory implements Factory<AddDownloadUseCase> {
  private final Provider<TwitterRepository> twitterRepositoryProvider;

  public AddDownloadUseCase_Factory(Provider<TwitterRepository> twitterRepositoryProvider) {
    this.twitterRepositoryProvider = twitterRepositoryProvider;
  }

  @Override
  public AddDownloadUseCase get() {
    // The repository is fetched on each call rather than at construction, so the provider's scope
    // decides what the repository's lifetime is.
    return newInstance(twitterRepositoryProvider.get());
  }

  public static AddDownloadUseCase_Factory create(
      Provider<TwitterRepository> twitterRepositoryProvider) {
    return new AddDownloadUseCase_Factory(twitterRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository skip the provider.
   */
  public static AddDownloadUseCase newInstance(TwitterRepository twitterRepository) {
    return new AddDownloadUseCase(twitterRepository);
  }
}
