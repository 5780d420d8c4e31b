/*
 * Dagger factory for DownloadsDatabase. Each get takes the application Context from its provider
 * and passes it to DatabaseModule.databaseProvider. This class calls the module on every get, so
 * any reuse of one database instance depends on how the factory is wrapped.
 */
package com.talnetix.twittervideodownloader.di;

import android.content.Context;

import com.talnetix.twittervideodownloader.data.db.DownloadsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_DatabaseProviderFactory implements Factory<DownloadsDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> appContextProvider;

  public DatabaseModule_DatabaseProviderFactory(DatabaseModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DownloadsDatabase get() {
    return databaseProvider(module, appContextProvider.get());
  }

  public static DatabaseModule_DatabaseProviderFactory create(DatabaseModule module,
      Provider<Context> appContextProvider) {
    return new DatabaseModule_DatabaseProviderFactory(module, appContextProvider);
  }

  public static DownloadsDatabase databaseProvider(DatabaseModule instance, Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.databaseProvider(appContext));
  }
}
