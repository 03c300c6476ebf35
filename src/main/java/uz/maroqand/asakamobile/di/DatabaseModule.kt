/*
 * Supplies the persistence layer. provideDatabase builds the Room AppDatabase named DATABASE_NAME,
 * and provideDatabaseService wraps it in a singleton DbServiceImpl.
 */
package uz.maroqand.asakamobile.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uz.maroqand.asakamobile.data.db.AppDatabase
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.DbServiceImpl

/**
 * Provides the Room database and the DbService over it. Main-thread queries are allowed, because
 * App.onCreate and DbServiceImpl's plain (non-Rx) methods query on the calling thread.
 */
@Module
class DatabaseModule {

    @Provides
    fun provideDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .allowMainThreadQueries()
            .build()

    /**
     * This is scoped as a singleton, so the whole component shares one DbServiceImpl, and through
     * it the one AppDatabase it was built with. Other requests for AppDatabase get databases of
     * their own.
     */
    @Provides
    @Singleton
    fun provideDatabaseService(database: AppDatabase): DbService = DbServiceImpl(database)

    companion object {
        const val DATABASE_NAME = "app_database"
    }
}
