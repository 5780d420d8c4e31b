/*
 * Dagger factory for GetTweetUseCase that keeps no module instance. Each get takes a
 * TwitterRepository from its provider and passes it to the module's shared INSTANCE, rejecting a
 * null result.
 */
package com.talnetix.twittervideodownloader.di;

import com.talnetix.twittervideodownloader.data.TwitterRepository;
import com.talnetix.twittervideodownloader.domain.usecases.GetTweetUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidesGetTweetUseCaseFactory implements Factory<GetTweetUseCase> {
  private final Provider<TwitterRepository> twitterRepositoryProvider;

  public UseCaseModule_ProvidesGetTweetUseCaseFactory(
      Provider<TwitterRepository> twitterRepositoryProvider) {
    this.twitterRepositoryProvider = twitterRepositoryProvider;
  }

  @Override
  public GetTweetUseCase get() {
    return providesGetTweetUseCase(twitterRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGetTweetUseCaseFactory create(
      Provider<TwitterRepository> twitterRepositoryProvider) {
    return new UseCaseModule_ProvidesGetTweetUseCaseFactory(twitterRepositoryProvider);
  }

  public static GetTweetUseCase providesGetTweetUseCase(TwitterRepository twitterRepository) {
    // The module is reached through its static INSTANCE, so unlike the other factories neither the
    // constructor nor create takes a module.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesGetTweetUseCase(twitterRepository));
  }
}
