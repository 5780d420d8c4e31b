/*
 * Builds TweetSheetDialogViewModel objects for Dagger. get() resolves an AddDownloadUseCase from
 * the held provider and passes it to the view model constructor. Because that use case is itself
 * built through its own provider chain, one get() here can, in turn, trigger a repository lookup.
 */
package com.talnetix.twittervideodownloader.view.downloadbottomsheet;

import com.talnetix.twittervideodownloader.domain.usecases.AddDownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TweetSheetDialogViewModel_Factory implements Factory<TweetSheetDialogViewModel> {
  private final Provider<AddDownloadUseCase> addDownloadUseCaseProvider;

  public TweetSheetDialogViewModel_Factory(
      Provider<AddDownloadUseCase> addDownloadUseCaseProvider) {
    this.addDownloadUseCaseProvider = addDownloadUseCaseProvider;
  }

  @Override
  public TweetSheetDialogViewModel get() {
    // A new view model is built on every call. Retaining one view model across configuration
    // changes is left to the ViewModel machinery that calls this factory.
    return newInstance(addDownloadUseCaseProvider.get());
  }

  public static TweetSheetDialogViewModel_Factory create(
      Provider<AddDownloadUseCase> addDownloadUseCaseProvider) {
    return new TweetSheetDialogViewModel_Factory(addDownloadUseCaseProvider);
  }

  /**
   * Takes a resolved use case, letting callers skip provider lookup entirely.
   */
  public static TweetSheetDialogViewModel newInstance(AddDownloadUseCase addDownloadUseCase) {
    return new TweetSheetDialogViewModel(addDownloadUseCase);
  }
}
