/*
 * Supplies a DbService by asking DatabaseModule to build one from an AppDatabase. get() first
 * takes the database from its provider and then hands it to the static provideDatabaseService.
 */
package uz.maroqand.asakamobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.AppDatabase;
import uz.maroqand.asakamobile.data.db.DbService;

public final class DatabaseModule_ProvideDatabaseServiceFactory implements Factory<DbService> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideDatabaseServiceFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DbService get() {
    // The factory caches nothing. Each call builds a fresh service unless the binding is wrapped
    // in a caching provider where it is used.
    return provideDatabaseService(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseServiceFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDatabaseServiceFactory(module, databaseProvider);
  }

  public static DbService provideDatabaseService(DatabaseModule instance, AppDatabase database) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseService(database));
  }
}
