/*
 * Supplies AppDatabase to injection through DatabaseModule.provideDatabase. create() pairs the
 * module with a Context provider, and get() fetches the Context and forwards to the static
 * provideDatabase, which calls the module and rejects a null result.
 */
package uz.maroqand.asakamobile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.AppDatabase;

/**
 * Builds the AppDatabase from a Context. Nothing is cached here, so each get() builds a new
 * database object.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideDatabase(DatabaseModule instance, Context context) {
    // Any sharing of a database comes from whoever holds the instance, such as the singleton
    // DbService built from it.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
