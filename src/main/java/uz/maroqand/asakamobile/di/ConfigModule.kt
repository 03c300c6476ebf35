/*
 * Binds ConfigService to a ConfigServiceImpl that is built once per component from the app Context
 * and CONFIG_FILE_NAME.
 */
package uz.maroqand.asakamobile.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.config.ConfigServiceImpl

/**
 * Provides the app's settings, kept in one private SharedPreferences file.
 */
@Module
class ConfigModule {

    @Provides
    @Singleton
    fun providePrefsService(context: Context): ConfigService = ConfigServiceImpl(context, CONFIG_FILE_NAME)

    companion object {
        // Renaming this points the service at another file, and settings saved under the old name
        // are no longer read.
        const val CONFIG_FILE_NAME = "app_config"
    }
}
