/*
 * Hilt bindings for one app-wide Room downloads database and the DAO taken from it; the DAO
 * provider is unscoped, but every DAO it returns comes from that single database instance.
 */
package com.talnetix.twittervideodownloader.di

import android.content.Context
import androidx.room.Room
import com.talnetix.twittervideodownloader.data.db.DownloadsDao
import com.talnetix.twittervideodownloader.data.db.DownloadsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Singleton
    @Provides
    fun databaseProvider(@ApplicationContext appContext: Context): DownloadsDatabase {
        return Room.databaseBuilder(appContext, DownloadsDatabase::class.java, "downloads_database")
            .fallbackToDestructiveMigration()
            .build()
    }
    @Provides
    fun provideDownloadsDao(appDatabase: DownloadsDatabase): DownloadsDao = appDatabase.downloadDao()
}
