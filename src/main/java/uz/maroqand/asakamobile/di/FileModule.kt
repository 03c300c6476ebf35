/*
 * Binds FileService to one FileServiceImpl per component, built from the app Context, so every
 * injection site shares that one service.
 */
package uz.maroqand.asakamobile.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uz.maroqand.asakamobile.data.file.FileService
import uz.maroqand.asakamobile.data.file.FileServiceImpl

@Module
class FileModule {

    @Provides
    @Singleton
    fun provideFileService(context: Context): FileService = FileServiceImpl(context)
}
