/*
 * Dagger members injector for CurrencyWidgetService: it keeps three providers and, in
 * injectMembers, reads each one and assigns the matching field through a static setter. The
 * setters are public and static, so a caller can also set one field alone without building an
 * injector.
 */
package uz.maroqand.asakamobile.widget.widget_currency;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

public final class CurrencyWidgetService_MembersInjector implements MembersInjector<CurrencyWidgetService> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public CurrencyWidgetService_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<CurrencyWidgetService> create(
      Provider<ApiService> mApiServiceProvider, Provider<DbService> mDbServiceProvider,
      Provider<ConfigService> mConfigServiceProvider) {
    return new CurrencyWidgetService_MembersInjector(mApiServiceProvider, mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(CurrencyWidgetService instance) {
    // Fields are set in a fixed order, API then database then config; each provider is read once
    // per call, and if a get throws, the later fields stay unset.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMApiService(CurrencyWidgetService instance, ApiService mApiService) {
    // Plain assignment with no null check; a later call overwrites the earlier value.
    instance.mApiService = mApiService;
  }

  public static void injectMDbService(CurrencyWidgetService instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(CurrencyWidgetService instance,
      ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
