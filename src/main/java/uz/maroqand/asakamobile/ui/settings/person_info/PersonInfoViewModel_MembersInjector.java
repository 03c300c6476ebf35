/*
 * Sets the service fields of a PersonInfoViewModel that already exists. create builds the injector
 * from one Provider per field. injectMembers takes a value from each Provider at call time and
 * hands it to that field's static setter, which assigns it directly, so the fields can't be
 * private.
 */
package uz.maroqand.asakamobile.ui.settings.person_info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that PersonInfoViewModel declares with @Inject after it is created.
 */
public final class PersonInfoViewModel_MembersInjector implements MembersInjector<PersonInfoViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public PersonInfoViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<PersonInfoViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new PersonInfoViewModel_MembersInjector(mApiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(PersonInfoViewModel instance) {
    // API service first, then dbService; injecting the same instance again asks both providers
    // anew and overwrites the fields.
    injectMApiService(instance, mApiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectMApiService(PersonInfoViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectDbService(PersonInfoViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
