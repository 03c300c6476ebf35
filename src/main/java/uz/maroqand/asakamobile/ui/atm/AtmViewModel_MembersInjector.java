/*
 * Supplies an AtmViewModel with its API and database services. Both providers arrive through the
 * constructor or create; injectMembers asks each for a value, API first, and passes it to a static
 * setter that assigns the field directly.
 */
package uz.maroqand.asakamobile.ui.atm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AtmViewModel declares with @Inject after it is created.
 */
public final class AtmViewModel_MembersInjector implements MembersInjector<AtmViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public AtmViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<AtmViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new AtmViewModel_MembersInjector(mApiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(AtmViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    // The database field on this view model is named dbService, without the m prefix of the other
    // field, and its setter is named after it.
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectMApiService(AtmViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectDbService(AtmViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
