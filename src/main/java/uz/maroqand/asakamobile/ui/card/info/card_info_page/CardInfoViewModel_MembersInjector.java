/*
 * Injects CardInfoViewModel's two service fields: injectMembers takes an ApiService and a
 * DbService from their providers and assigns them through the static helpers, ApiService first. A
 * caller can use the static helpers to set either field alone, for example with a substitute
 * service, without going through the providers.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardInfoViewModel declares with @Inject after it is created.
 */
public final class CardInfoViewModel_MembersInjector implements MembersInjector<CardInfoViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  public CardInfoViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<CardInfoViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider) {
    return new CardInfoViewModel_MembersInjector(mApiServiceProvider, mDbServiceProvider);
  }

  @Override
  public void injectMembers(CardInfoViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectMApiService(CardInfoViewModel instance, ApiService mApiService) {
    // These assignments write the fields directly, so mApiService and mDbService must be visible
    // to this package and cannot be private.
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(CardInfoViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
