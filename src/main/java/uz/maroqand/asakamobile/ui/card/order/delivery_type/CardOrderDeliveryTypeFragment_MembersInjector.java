/*
 * Gives CardOrderDeliveryTypeFragment its dbService: create keeps the provider, and injectMembers
 * fetches one DbService and assigns it through injectDbService.
 */
package uz.maroqand.asakamobile.ui.card.order.delivery_type;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardOrderDeliveryTypeFragment declares with @Inject after it is created.
 */
public final class CardOrderDeliveryTypeFragment_MembersInjector implements MembersInjector<CardOrderDeliveryTypeFragment> {
  private final Provider<DbService> dbServiceProvider;

  public CardOrderDeliveryTypeFragment_MembersInjector(Provider<DbService> dbServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<CardOrderDeliveryTypeFragment> create(Provider<DbService> dbServiceProvider) {
    return new CardOrderDeliveryTypeFragment_MembersInjector(dbServiceProvider);
  }

  @Override
  public void injectMembers(CardOrderDeliveryTypeFragment instance) {
    // The fragment's dbService is unset until this runs, so the fragment cannot rely on it before
    // injection; a second call replaces it with whatever the provider returns next.
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectDbService(CardOrderDeliveryTypeFragment instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
