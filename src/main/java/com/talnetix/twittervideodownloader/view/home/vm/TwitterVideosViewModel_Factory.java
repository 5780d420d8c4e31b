/*
 * Builds TwitterVideosViewModel instances for Dagger. The constructor keeps two providers, and
 * each get call asks both providers for a use case and passes the two values to newInstance, which
 * calls the view model constructor. The static create method builds the factory from providers,
 * while newInstance serves callers that already hold the use cases.
 */
package com.talnetix.twittervideodownloader.view.home.vm;

import com.talnetix.twittervideodownloader.domain.usecases.GetDownloadsUseCase;
import com.talnetix.twittervideodownloader.domain.usecases.GetTweetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterVideosViewModel_Factory implements Factory<TwitterVideosViewModel> {
  private final Provider<GetTweetUseCase> getTweetUseCaseProvider;

  private final Provider<GetDownloadsUseCase> getDownloadsProvider;

  public TwitterVideosViewModel_Factory(Provider<GetTweetUseCase> getTweetUseCaseProvider,
      Provider<GetDownloadsUseCase> getDownloadsProvider) {
    this.getTweetUseCaseProvider = getTweetUseCaseProvider;
    this.getDownloadsProvider = getDownloadsProvider;
  }

  @Override
  public TwitterVideosViewModel get() {
    // The providers are asked on every call rather than at construction, so whether two view
    // models share a use case depends on how each provider is scoped.
    return newInstance(getTweetUseCaseProvider.get(), getDownloadsProvider.get());
  }

  public static TwitterVideosViewModel_Factory create(
      Provider<GetTweetUseCase> getTweetUseCaseProvider,
      Provider<GetDownloadsUseCase> getDownloadsProvider) {
    return new TwitterVideosViewModel_Factory(getTweetUseCaseProvider, getDownloadsProvider);
  }

  public static TwitterVideosViewModel newInstance(GetTweetUseCase getTweetUseCase,
      GetDownloadsUseCase getDownloads) {
    return new TwitterVideosViewModel(getTweetUseCase, getDownloads);
  }
}
