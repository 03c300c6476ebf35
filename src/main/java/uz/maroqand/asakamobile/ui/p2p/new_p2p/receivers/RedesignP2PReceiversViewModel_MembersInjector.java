/*
 * Fills the apiService, configService and dbService fields of a RedesignP2PReceiversViewModel that
 * already exists. The three providers are stored when the injector is built, by the constructor or
 * by create, and are asked for values only when injectMembers runs. Each value then goes through a
 * static setter, which other code may also call to set one field by hand.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that RedesignP2PReceiversViewModel declares with @Inject after it is created.
 */
public final class RedesignP2PReceiversViewModel_MembersInjector implements MembersInjector<RedesignP2PReceiversViewModel> {
  /**
   * get() runs on each injectMembers call, so whether two view models share one ApiService depends
   * on how the binding is scoped.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public RedesignP2PReceiversViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<RedesignP2PReceiversViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<DbService> dbServiceProvider) {
    return new RedesignP2PReceiversViewModel_MembersInjector(apiServiceProvider, configServiceProvider, dbServiceProvider);
  }

  /**
   * Sets the fields in the order API, config, database; if a provider throws, the fields set
   * before it stay set.
   */
  @Override
  public void injectMembers(RedesignP2PReceiversViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectApiService(RedesignP2PReceiversViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(RedesignP2PReceiversViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectDbService(RedesignP2PReceiversViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
