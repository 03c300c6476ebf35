/*
 * Fills mDbService and mConfigService on an existing FineDetailsViewModel. Two providers are kept,
 * database before config, and injectMembers follows that order. Each value goes through a static
 * setter that assigns the m-prefixed field of the same name directly, and the setters can also set
 * one field alone.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.fines;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that FineDetailsViewModel declares with @Inject after it is created.
 */
public final class FineDetailsViewModel_MembersInjector implements MembersInjector<FineDetailsViewModel> {
  /**
   * A provider, not a service, so nothing is fetched until injection.
   */
  private final Provider<DbService> mDbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public FineDetailsViewModel_MembersInjector(Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<FineDetailsViewModel> create(Provider<DbService> mDbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new FineDetailsViewModel_MembersInjector(mDbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(FineDetailsViewModel instance) {
    // The database service is set first, then config. A null instance throws before either field
    // is set.
    injectMDbService(instance, mDbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectMDbService(FineDetailsViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }

  public static void injectMConfigService(FineDetailsViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
