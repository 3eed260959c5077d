/*
 * Runs once per process before any activity starts. The context is stored first, then Koin starts
 * with the network, repository, view-model and map modules, and Countly is initialised last with
 * its app key and Constants.COUNTLY_SERVER_URL.
 */
package com.renvirio.android

import android.app.Application
import android.content.Context
import com.renvirio.android.di.networkModule
import com.renvirio.android.di.repositoryModule
import com.renvirio.android.di.viewModelModule
import com.renvirio.android.helpers.utils.Constants
import com.renvirio.android.views.map.mapModule
import ly.count.android.sdk.Countly
import ly.count.android.sdk.CountlyConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The app's entry point (the manifest's application): keeps the app context, starts Koin and Countly. */
class RenvirioApplication : Application() {

    companion object {
        /**
         * Null until onCreate runs; it holds the application context, which lives as long as the
         * process.
         */
        var context: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        // This must finish before any Koin lookup, such as GlobalContext.get() in
        // processActionCoroutine.
        startKoin {
            androidContext(this@RenvirioApplication)
            modules(networkModule, repositoryModule, viewModelModule, mapModule)
        }
        Countly.sharedInstance().init(CountlyConfig(this, "renvirio-android", Constants.COUNTLY_SERVER_URL))
    }
}
