/*
 * Builds DownloadsViewModel objects for Dagger from two providers, one for GetDownloadsUseCase and
 * one for DeleteDownloadUseCase. get() resolves both, in that order, and passes them to
 * newInstance, which calls the two-argument constructor. Each call creates a new view model
 * object. How long the use cases live depends on the scoping of their providers.
 */
package com.talnetix.twittervideodownloader.view.downloads;

import com.talnetix.twittervideodownloader.domain.usecases.DeleteDownloadUseCase;
import com.talnetix.twittervideodownloader.domain.usecases.GetDownloadsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadsViewModel_Factory implements Factory<DownloadsViewModel> {
  /**
   * Holds the provider for the use case that lists downloads. Its field name drops the UseCase
   * suffix, unlike the delete provider's.
   */
  private final Provider<GetDownloadsUseCase> getDownloadsProvider;

  private final Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider;

  public DownloadsViewModel_Factory(Provider<GetDownloadsUseCase> getDownloadsProvider,
      Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider) {
    this.getDownloadsProvider = getDownloadsProvider;
    this.deleteDownloadUseCaseProvider = deleteDownloadUseCaseProvider;
  }

  @Override
  public DownloadsViewModel get() {
    // Argument order must match the constructor. Get-downloads comes first and delete comes
    // second, and both are resolved fresh on each call.
    return newInstance(getDownloadsProvider.get(), deleteDownloadUseCaseProvider.get());
  }

  public static DownloadsViewModel_Factory create(
      Provider<GetDownloadsUseCase> getDownloadsProvider,
      Provider<DeleteDownloadUseCase> deleteDownloadUseCaseProvider) {
    return new DownloadsViewModel_Factory(getDownloadsProvider, deleteDownloadUseCaseProvider);
  }

  /**
   * Static path taking already resolved use cases in the same order as the constructor.
   */
  public static DownloadsViewModel newInstance(GetDownloadsUseCase getDownloads,
      DeleteDownloadUseCase deleteDownloadUseCase) {
    return new DownloadsViewModel(getDownloads, deleteDownloadUseCase);
  }
}
