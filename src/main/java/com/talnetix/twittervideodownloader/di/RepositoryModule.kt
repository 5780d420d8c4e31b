/*
 * Provides TwitterRepository from the DAO and the API data source; the provider is unscoped, so
 * Hilt builds a new repository for each injection while the database stays shared.
 */
package com.talnetix.twittervideodownloader.di

import com.talnetix.twittervideodownloader.data.TwitterRepository
import com.talnetix.twittervideodownloader.data.db.DownloadsDao
import com.talnetix.twittervideodownloader.data.network.ApiDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    fun provideRepo(
        downloadDao: DownloadsDao,
        apiService: ApiDataSourceImpl
    ): TwitterRepository {
        return TwitterRepository(downloadDao, apiService)
    }
}
