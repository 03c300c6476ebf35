/*
 * Gives a constructed AutoP2PCreateViewModel its apiService and dbService. injectMembers takes one
 * value from each stored provider, the api service first, and assigns them through the two static
 * setters, which can also be called one at a time.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that AutoP2PCreateViewModel declares with @Inject after it is created.
 */
public final class AutoP2PCreateViewModel_MembersInjector implements MembersInjector<AutoP2PCreateViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  /**
   * Only stores the providers; their get() is not called until injectMembers.
   */
  public AutoP2PCreateViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<AutoP2PCreateViewModel> create(Provider<ApiService> apiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new AutoP2PCreateViewModel_MembersInjector(apiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(AutoP2PCreateViewModel instance) {
    // If apiServiceProvider.get() throws, dbService is never assigned.
    injectApiService(instance, apiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  /**
   * Overwrites any service already in the field.
   */
  public static void injectApiService(AutoP2PCreateViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDbService(AutoP2PCreateViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
