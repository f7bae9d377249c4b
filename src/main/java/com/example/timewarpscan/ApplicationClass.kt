/*
 * Sets up process-wide state at app start: onCreate publishes the instance in a static field,
 * forces the light theme, then starts Koin with one module of singletons, which is built as a
 * property at construction, before load runs.
 */
package com.example.timewarpscan

import android.annotation.SuppressLint
import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import com.example.timewarpscan.data.network.remote_config.RemoteClient
import com.example.timewarpscan.data.network.remote_config.RemoteRepository
import com.example.timewarpscan.data.network.remote_config.view_model.RemoteViewModel
import com.example.timewarpscan.viewmodel.MainViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module

class ApplicationClass : Application(),LifecycleObserver {
    companion object{
        @get:SuppressLint("StaticFieldLeak")
        @set:SuppressLint("StaticFieldLeak")
        var appContext: Application? = null
    }
    override fun onCreate() {
        super.onCreate()
        // Set before load so that later startup code finds it.
        appContext = this
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        load()
    }

    /**
     * startKoin starts the global context, so call this only once per process.
     */
    fun load() {
        startKoin {
            androidContext(this@ApplicationClass)
            androidLogger()
            loadKoinModules(listOf(diModule))
        }
    }
    val diModule = module {
        // Each single is built lazily on first request, with its get() arguments resolved from
        // this container.
        single { RemoteClient().init(get()) }
        single { MainViewModel(get()) }
        single { RemoteRepository(get()) }
        single { RemoteViewModel(get(), get()) }
    }
}
