/*
 * Fills mApiService and then mDbService on an existing CardZKViewModel. The providers are stored
 * when the injector is built and each is asked once per injectMembers call.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get.card;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardZKViewModel declares with @Inject after it is created.
 */
public final class CardZKViewModel_MembersInjector implements MembersInjector<CardZKViewModel> {
  /**
   * Nothing is fetched here until injectMembers runs.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  public CardZKViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<CardZKViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new CardZKViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
  }

  @Override
  public void injectMembers(CardZKViewModel instance) {
    // The API field is assigned before the DB field, so a failing DB provider leaves only
    // mApiService replaced.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  /**
   * Writes the field directly and accepts a service from any source.
   */
  public static void injectMApiService(CardZKViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(CardZKViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
