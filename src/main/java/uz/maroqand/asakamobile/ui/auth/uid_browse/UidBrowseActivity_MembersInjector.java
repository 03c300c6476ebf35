/*
 * Fills the DbService field of a UidBrowseActivity. Each injectMembers call asks the stored
 * Provider for one value and passes it to the static injectMDbService, which writes it straight
 * into the activity's field.
 */
package uz.maroqand.asakamobile.ui.auth.uid_browse;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UidBrowseActivity_MembersInjector implements MembersInjector<UidBrowseActivity> {
  // Kept for the injector's whole lifetime; get is called again on every injectMembers call.
  private final Provider<DbService> mDbServiceProvider;

  public UidBrowseActivity_MembersInjector(Provider<DbService> mDbServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<UidBrowseActivity> create(Provider<DbService> mDbServiceProvider) {
    return new UidBrowseActivity_MembersInjector(mDbServiceProvider);
  }

  @Override
  public void injectMembers(UidBrowseActivity instance) {
    injectMDbService(instance, mDbServiceProvider.get());
  }

  public static void injectMDbService(UidBrowseActivity instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
