/*
 * Gives CardListActivity its dbService: the provider passed to create is kept, and injectMembers
 * fetches one DbService and assigns it through injectDbService. dbService is unset until
 * injectMembers runs, so the activity can use it only after injection.
 */
package uz.maroqand.asakamobile.ui.card.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardListActivity declares with @Inject after it is created.
 */
public final class CardListActivity_MembersInjector implements MembersInjector<CardListActivity> {
  private final Provider<DbService> dbServiceProvider;

  public CardListActivity_MembersInjector(Provider<DbService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<CardListActivity> create(Provider<DbService> dbServiceProvider) {
    return new CardListActivity_MembersInjector(dbServiceProvider);
  }

  @Override
  public void injectMembers(CardListActivity instance) {
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectDbService(CardListActivity instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
