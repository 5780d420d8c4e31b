/*
 * Builds the app-wide HTTP stack for the Twitter API. OkHttp gets timeouts, the app's connection
 * interceptor, OAuth request signing and a logging interceptor. A Retrofit instance with a Gson
 * converter wraps that client, and the ProfileApiClient interface is created from it. Hilt
 * resolves the chain from the bottom up: consumer and interceptors go into the client, the client
 * into Retrofit, and Retrofit into the API client. Each piece is built once per application.
 */
package com.talnetix.twittervideodownloader.di

import android.content.Context
import com.talnetix.twittervideodownloader.data.network.NetworkConnectionInterceptor
import com.talnetix.twittervideodownloader.data.network.ProfileApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer
import se.akerfeldt.okhttp.signpost.SigningInterceptor

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    companion object {
        const val CONSUMER_KEY = "YOUR_CONSUMER_KEY"
        const val CONSUMER_SECRET = "YOUR_CONSUMER_SECRET"
        const val ACCESS_TOKEN = "YOUR_ACCESS_TOKEN"
        const val TOKEN_SECRET = "YOUR_TOKEN_SECRET"
        const val BASE_URL = "https://api.twitter.com/"
        /** A system property that, when set, points the API at another base URL (a stand-in). */
        const val BASE_URL_PROPERTY = "twitter.api.base.url"
    }

    @Singleton
    @Provides
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes this interceptor log nothing; raise the level here to see request and
        // response traffic.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    @Singleton
    @Provides
    fun providesNetworkConnectionInterceptor(@ApplicationContext appContext: Context): NetworkConnectionInterceptor {
        return NetworkConnectionInterceptor(appContext)
    }

    @Singleton
    @Provides
    fun providesOkHttpOAuthConsumer(): OkHttpOAuthConsumer {
        val consumer = OkHttpOAuthConsumer(CONSUMER_KEY, CONSUMER_SECRET)
        consumer.setTokenWithSecret(ACCESS_TOKEN, TOKEN_SECRET)
        return consumer
    }

    @Singleton
    @Provides
    fun providesOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        consumer: OkHttpOAuthConsumer,
        networkConnectionInterceptor: NetworkConnectionInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order added, so the connection interceptor sees each
        // request before it is signed; the logging interceptor is a network interceptor, so it
        // sees the request after signing.
        return OkHttpClient.Builder().apply {
            connectTimeout(12, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            addInterceptor(networkConnectionInterceptor)
            addInterceptor(SigningInterceptor(consumer))
            addNetworkInterceptor(httpLoggingInterceptor)
        }.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

    @Singleton
    @Provides
    fun providesProfileApiClient(retrofit: Retrofit): ProfileApiClient =
        retrofit.create(ProfileApiClient::class.java)

}
