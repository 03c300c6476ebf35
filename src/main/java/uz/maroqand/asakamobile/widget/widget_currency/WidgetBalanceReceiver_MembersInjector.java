/*
 * Dagger members injector for WidgetBalanceReceiver that writes its one ConfigService field from a
 * provider kept since construction.
 */
package uz.maroqand.asakamobile.widget.widget_currency;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

public final class WidgetBalanceReceiver_MembersInjector implements MembersInjector<WidgetBalanceReceiver> {
  private final Provider<ConfigService> mConfigServiceProvider;

  public WidgetBalanceReceiver_MembersInjector(Provider<ConfigService> mConfigServiceProvider) {
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<WidgetBalanceReceiver> create(
      Provider<ConfigService> mConfigServiceProvider) {
    // Static factory equivalent to calling the constructor.
    return new WidgetBalanceReceiver_MembersInjector(mConfigServiceProvider);
  }

  @Override
  public void injectMembers(WidgetBalanceReceiver instance) {
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  /**
   * Static, so the field can be set directly without an injector or provider; it only assigns and
   * checks nothing, so null is stored as given.
   */
  public static void injectMConfigService(WidgetBalanceReceiver instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
