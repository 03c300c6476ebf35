/*
 * Sets the database service of a RiaCardSelectionViewModel. The one provider kept by the
 * constructor or create is resolved each time injectMembers runs, and the result is written to
 * mDbService through a static setter.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.card_selection;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.DbService;

@SuppressWarnings("unchecked")
public final class RiaCardSelectionViewModel_MembersInjector implements MembersInjector<RiaCardSelectionViewModel> {
  private final Provider<DbService> mDbServiceProvider;
  public RiaCardSelectionViewModel_MembersInjector(Provider<DbService> mDbServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
  }
  public static MembersInjector<RiaCardSelectionViewModel> create(Provider<DbService> mDbServiceProvider) {
    return new RiaCardSelectionViewModel_MembersInjector(mDbServiceProvider);
  }
  @Override
  public void injectMembers(RiaCardSelectionViewModel instance) {
    injectMDbService(instance, mDbServiceProvider.get());
  }
  /**
   * The assignment needs mDbService to be non-private and visible from this package.
   */
  public static void injectMDbService(RiaCardSelectionViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
