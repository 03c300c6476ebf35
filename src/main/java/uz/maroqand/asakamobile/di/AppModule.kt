/*
 * Exposes App under framework types; because provideAppContext returns that same object, every
 * injected Context is the application rather than an Activity.
 */
package uz.maroqand.asakamobile.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uz.maroqand.asakamobile.App

/**
 * Hands the application to the graph, as Application and as Context.
 */
@Module
class AppModule {

    @Provides
    @Singleton
    fun application(app: App): Application = app

    @Provides
    fun provideAppContext(application: Application): Context = application
}
