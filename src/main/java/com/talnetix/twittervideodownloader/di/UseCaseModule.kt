/*
 * Supplies a GetTweetUseCase wrapping the injected TwitterRepository; the provider is unscoped, so
 * each injection site receives a fresh use case.
 */
package com.talnetix.twittervideodownloader.di

import com.talnetix.twittervideodownloader.data.TwitterRepository
import com.talnetix.twittervideodownloader.domain.usecases.GetTweetUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    @Provides
    fun providesGetTweetUseCase(
        twitterRepository: TwitterRepository
    ): GetTweetUseCase {
        return GetTweetUseCase(twitterRepository)
    }
}
