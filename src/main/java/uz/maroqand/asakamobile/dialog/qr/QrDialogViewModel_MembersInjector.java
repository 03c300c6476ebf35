/*
 * Fills the configService field of an existing QrDialogViewModel with a ConfigService taken from
 * the stored Provider. injectMembers fetches one value per call and delegates to
 * injectConfigService, which writes the field directly.
 */
package uz.maroqand.asakamobile.dialog.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;

public final class QrDialogViewModel_MembersInjector implements MembersInjector<QrDialogViewModel> {
  private final Provider<ConfigService> configServiceProvider;

  public QrDialogViewModel_MembersInjector(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<QrDialogViewModel> create(
      Provider<ConfigService> configServiceProvider) {
    return new QrDialogViewModel_MembersInjector(configServiceProvider);
  }

  @Override
  public void injectMembers(QrDialogViewModel instance) {
    injectConfigService(instance, configServiceProvider.get());
  }

  /**
   * Direct field assignment requires configService to be visible to this package, and it
   * overwrites any value already set.
   */
  public static void injectConfigService(QrDialogViewModel instance,
      ConfigService configService) {
    instance.configService = configService;
  }
}
