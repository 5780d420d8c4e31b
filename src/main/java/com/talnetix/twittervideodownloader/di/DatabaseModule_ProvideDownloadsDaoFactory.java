/*
 * Dagger factory for DownloadsDao. Each get obtains a DownloadsDatabase from its provider and asks
 * DatabaseModule.provideDownloadsDao for the DAO. The static create and provideDownloadsDao give
 * the same result with no instance kept, the latter working from a database already in hand.
 */
package com.talnetix.twittervideodownloader.di;

import com.talnetix.twittervideodownloader.data.db.DownloadsDao;
import com.talnetix.twittervideodownloader.data.db.DownloadsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDownloadsDaoFactory implements Factory<DownloadsDao> {
  private final DatabaseModule module;

  private final Provider<DownloadsDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDownloadsDaoFactory(DatabaseModule module,
      Provider<DownloadsDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DownloadsDao get() {
    return provideDownloadsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDownloadsDaoFactory create(DatabaseModule module,
      Provider<DownloadsDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDownloadsDaoFactory(module, appDatabaseProvider);
  }

  public static DownloadsDao provideDownloadsDao(DatabaseModule instance,
      DownloadsDatabase appDatabase) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsDao(appDatabase));
  }
}
