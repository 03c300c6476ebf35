/*
 * Fills IdentificationInfoViewModel's database service field from one stored provider, by way of a
 * static setter that assigns it directly.
 */
package uz.maroqand.asakamobile.ui.identification.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that IdentificationInfoViewModel declares with @Inject after it is created.
 */
public final class IdentificationInfoViewModel_MembersInjector implements MembersInjector<IdentificationInfoViewModel> {
  private final Provider<DbService> mDbServiceProvider;

  public IdentificationInfoViewModel_MembersInjector(Provider<DbService> mDbServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<IdentificationInfoViewModel> create(Provider<DbService> mDbServiceProvider) {
    return new IdentificationInfoViewModel_MembersInjector(mDbServiceProvider);
  }

  @Override
  public void injectMembers(IdentificationInfoViewModel instance) {
    // The provider is asked on every injectMembers call, not once at construction.
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectMDbService(IdentificationInfoViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
