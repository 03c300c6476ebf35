/*
 * Sets mApiService, configService and dbService on a MyHomeInfoViewModel after it has been
 * constructed. The constructor or create stores the three providers. Each injectMembers call takes
 * one value from each provider and passes it to the matching static setter, which writes the field
 * straight onto the instance.
 */
package uz.maroqand.asakamobile.ui.my_home.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that MyHomeInfoViewModel declares with @Inject after it is created.
 */
public final class MyHomeInfoViewModel_MembersInjector implements MembersInjector<MyHomeInfoViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public MyHomeInfoViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<MyHomeInfoViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider) {
    return new MyHomeInfoViewModel_MembersInjector(mApiServiceProvider, configServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(MyHomeInfoViewModel instance) {
    // The fields are written in api, config, db order. A get() that throws stops the later fields
    // from being set, and they keep whatever they held before.
    injectMApiService(instance, mApiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectMApiService(MyHomeInfoViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectConfigService(MyHomeInfoViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  /**
   * Can be called alone to replace just the database service without touching the other two
   * fields.
   */
  public static void injectDbService(MyHomeInfoViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
