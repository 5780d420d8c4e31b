/*
 * Produces GetTweetUseCase objects for Dagger. Each get() fetches a TwitterRepository from the
 * stored provider and constructs a new use case around it through newInstance. create() wraps a
 * provider in a new factory object.
 */
package com.talnetix.twittervideodownloader.domain.usecases;

import com.talnetix.twittervideodownloader.data.TwitterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTweetUseCase_Factory implements Factory<GetTweetUseCase> {
  private final Provider<TwitterRepository> twitterRepositoryProvider;

  public GetTweetUseCase_Factory(Provider<TwitterRepository> twitterRepositoryProvider) {
    this.twitterRepositoryProvider = twitterRepositoryProvider;
  }

  @Override
  public GetTweetUseCase get() {
    // The lookup happens per call, so a provider scoped to one repository yields use cases that
    // all share it.
    return newInstance(twitterRepositoryProvider.get());
  }

  public static GetTweetUseCase_Factory create(
      Provider<TwitterRepository> twitterRepositoryProvider) {
    return new GetTweetUseCase_Factory(twitterRepositoryProvider);
  }

  public static GetTweetUseCase newInstance(TwitterRepository twitterRepository) {
    // Static constructor path for callers holding a repository directly.
    return new GetTweetUseCase(twitterRepository);
  }
}
