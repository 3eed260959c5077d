/*
 * Builds the network stack as Koin singletons chained by type: the auth interceptor feeds one
 * OkHttpClient, which backs one Retrofit, which creates the RenvirioApi. The base URL gets a
 * trailing slash because Retrofit rejects one without it. The scalars converter is added before
 * Gson, so plain String and primitive bodies skip JSON parsing.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.service.RenvirioApi
import com.renvirio.android.data.remote.service.RenvirioAuthInterceptor
import com.renvirio.android.helpers.utils.Constants
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Each single is created on first request and then shared, and each get() resolves the provider's
 * parameter type.
 */
val networkModule = module {
    single { RenvirioAuthInterceptor(get()) }
    single { provideRenvirioOkHttpClient(get()) }
    single { provideRetrofitForRenvirio(get()) }
    single { provideRenvirioApi(get()) }
}

/**
 * Only this interceptor is added, so every request made through the client passes through it.
 */
fun provideRenvirioOkHttpClient(interceptor: RenvirioAuthInterceptor): OkHttpClient =
    OkHttpClient.Builder().addInterceptor(interceptor).build()

// The interceptor puts the current WB_BASE_URL's scheme and host on every request
fun provideRetrofitForRenvirio(client: OkHttpClient): Retrofit =
    Retrofit.Builder()
        .baseUrl("${Constants().BASE_URL}/")
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

/**
 * Retrofit builds the implementation from the interface's annotations.
 */
fun provideRenvirioApi(retrofit: Retrofit): RenvirioApi = retrofit.create(RenvirioApi::class.java)
