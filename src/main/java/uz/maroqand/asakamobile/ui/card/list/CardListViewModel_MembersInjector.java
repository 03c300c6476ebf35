/*
 * Gives CardListViewModel its mDbService: create keeps the provider, and each injectMembers call
 * fetches one DbService from it and assigns it with injectMDbService. The view model has no
 * DbService until that call.
 */
package uz.maroqand.asakamobile.ui.card.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardListViewModel declares with @Inject after it is created.
 */
public final class CardListViewModel_MembersInjector implements MembersInjector<CardListViewModel> {
  private final Provider<DbService> mDbServiceProvider;

  public CardListViewModel_MembersInjector(Provider<DbService> mDbServiceProvider) {
    this.mDbServiceProvider = mDbServiceProvider;
  }

  public static MembersInjector<CardListViewModel> create(Provider<DbService> mDbServiceProvider) {
    return new CardListViewModel_MembersInjector(mDbServiceProvider);
  }

  @Override
  public void injectMembers(CardListViewModel instance) {
    injectMDbService(instance, mDbServiceProvider.get());
  }

  /**
   * A caller that already holds a DbService can set it here without a provider.
   */
  public static void injectMDbService(CardListViewModel instance, DbService mDbService) {
    instance.mDbService = mDbService;
  }
}
