/*
 * Fills four dependencies into a HumoPayViewModel that has already been constructed: an API
 * service, a database service, a Humo Pay config service and an HCEAPI object. The injector holds
 * one Provider per dependency, set once through create or the constructor. Each injectMembers call
 * asks every Provider for a value at that moment, so whether the view model gets a shared or a
 * fresh object depends on how each Provider is scoped. The static inject methods set one
 * dependency at a time without needing the Provider fields.
 */
package uz.maroqand.asakamobile.ui.payment.humo_pay;

import com.quatalin.hce.HCEAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;
import uz.maroqand.asakamobile.widget.humo_pay.util.HumoPayConfigService;

public final class HumoPayViewModel_MembersInjector implements MembersInjector<HumoPayViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<HumoPayConfigService> humoConfigServiceProvider;

  private final Provider<HCEAPI> hceProvider;

  public HumoPayViewModel_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<HumoPayConfigService> humoConfigServiceProvider, Provider<HCEAPI> hceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.humoConfigServiceProvider = humoConfigServiceProvider;
    this.hceProvider = hceProvider;
  }

  public static MembersInjector<HumoPayViewModel> create(
      Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider,
      Provider<HumoPayConfigService> humoConfigServiceProvider, Provider<HCEAPI> hceProvider) {
    return new HumoPayViewModel_MembersInjector(apiServiceProvider, dbServiceProvider, humoConfigServiceProvider, hceProvider);
  }

  @Override
  public void injectMembers(HumoPayViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
    injectHumoConfigService(instance, humoConfigServiceProvider.get());
    // The HCEAPI goes in through the view model's setHce method rather than a direct field write.
    // Any logic in that setter therefore runs during injection, after the three service fields are
    // already set.
    injectSetHce(instance, hceProvider.get());
  }

  /**
   * Writing instance.apiService directly needs that field to be visible from this package. Making
   * it private in the view model would stop this line from compiling.
   */
  public static void injectApiService(HumoPayViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(HumoPayViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectHumoConfigService(HumoPayViewModel instance,
      HumoPayConfigService humoConfigService) {
    instance.humoConfigService = humoConfigService;
  }

  public static void injectSetHce(HumoPayViewModel instance, HCEAPI hce) {
    instance.setHce(hce);
  }
}
