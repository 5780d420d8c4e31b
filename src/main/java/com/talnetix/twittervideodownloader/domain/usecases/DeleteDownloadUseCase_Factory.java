/*
 * Supplies DeleteDownloadUseCase objects to Dagger. get() pulls a TwitterRepository from the held
 * provider and passes it to the use case constructor through newInstance. Each call builds a
 * separate use case object, and create() is the static entry point that wraps a provider.
 */
package com.talnetix.twittervideodownloader.domain.usecases;

import com.talnetix.twittervideodownloader.data.TwitterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDownloadUseCase_Factory implements Factory<DeleteDownloadUseCase> {
  private final Provider<TwitterRepository> twitterRepositoryProvider;

  public DeleteDownloadUseCase_Factory(Provider<TwitterRepository> twitterRepositoryProvider) {
    this.twitterRepositoryProvider = twitterRepositoryProvider;
  }

  @Override
  public DeleteDownloadUseCase get() {
    // The provider is queried at call time, so the repository is not captured when the factory is
    // constructed.
    return newInstance(twitterRepositoryProvider.get());
  }

  public static DeleteDownloadUseCase_Factory create(
      Provider<TwitterRepository> twitterRepositoryProvider) {
    return new DeleteDownloadUseCase_Factory(twitterRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository, such as tests.
   */
  public static DeleteDownloadUseCase newInstance(TwitterRepository twitterRepository) {
    return new DeleteDownloadUseCase(twitterRepository);
  }
}
