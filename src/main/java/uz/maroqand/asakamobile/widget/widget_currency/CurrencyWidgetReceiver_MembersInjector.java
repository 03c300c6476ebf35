/*
 * Fills the ConfigService field of a CurrencyWidgetReceiver through Dagger members injection,
 * using a provider held since construction and read each time injectMembers runs.
 */
package uz.maroqand.asakamobile.widget.widget_currency;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

public final class CurrencyWidgetReceiver_MembersInjector implements MembersInjector<CurrencyWidgetReceiver> {
  private final Provider<ConfigService> mConfigServiceProvider;

  public CurrencyWidgetReceiver_MembersInjector(Provider<ConfigService> mConfigServiceProvider) {
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<CurrencyWidgetReceiver> create(
      Provider<ConfigService> mConfigServiceProvider) {
    return new CurrencyWidgetReceiver_MembersInjector(mConfigServiceProvider);
  }

  @Override
  public void injectMembers(CurrencyWidgetReceiver instance) {
    // The provider is asked anew on every call, so each receiver gets whatever instance the
    // provider hands out at that moment.
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMConfigService(
      CurrencyWidgetReceiver instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
