/*
 * Fills the m-prefixed mDbService, mApiService and mConfigService fields of an existing
 * PaymentPrefsViewModel. The three providers are stored in the order database, API, config, and
 * create and the constructor take them in that same order. injectMembers takes one value from each
 * and hands it to a static setter that assigns the field directly. The setters can also be used
 * alone.
 */
package uz.maroqand.asakamobile.ui.favorite.payment_prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that PaymentPrefsViewModel declares with @Inject after it is created.
 */
public final class PaymentPrefsViewModel_MembersInjector implements MembersInjector<PaymentPrefsViewModel> {
  /**
   * Each provider has its own type argument, so passing the API and config providers in swapped
   * positions fails to compile.
   */
  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public PaymentPrefsViewModel_MembersInjector(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<PaymentPrefsViewModel> create(Provider<DbService> mDbServiceProvider, Provider<ApiService> mApiServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new PaymentPrefsViewModel_MembersInjector(mDbServiceProvider, mApiServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(PaymentPrefsViewModel instance) {
    // Assignment runs database, API, config. Each get() result is stored unchecked, and a second
    // call replaces all three.
    injectMDbService(instance, mDbServiceProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  /**
   * The setter names carry the field's m prefix because each one writes the field of the same
   * name.
   */
  public static void injectMDbService(PaymentPrefsViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMApiService(PaymentPrefsViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMConfigService(PaymentPrefsViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
