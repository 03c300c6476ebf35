/*
 * Dagger's members injector for the card transfer address view model. A component makes it with
 * create from two providers, then calls injectMembers on an already built view model. That call
 * takes one DbService and one ConfigService from the providers and writes them into the view
 * model's fields, in that order. Each static inject method sets a single field and can also be
 * called on its own.
 */
package uz.maroqand.asakamobile.ui.card.transfer.address;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardTransferAddressViewModel declares with @Inject after it is created.
 */
public final class CardTransferAddressViewModel_MembersInjector implements MembersInjector<CardTransferAddressViewModel> {
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ConfigService> mConfigServiceProvider;

  public CardTransferAddressViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.mConfigServiceProvider = mConfigServiceProvider;
  }

  public static MembersInjector<CardTransferAddressViewModel> create(Provider<DbService> dbServiceProvider, Provider<ConfigService> mConfigServiceProvider) {
    return new CardTransferAddressViewModel_MembersInjector(dbServiceProvider, mConfigServiceProvider);
  }

  @Override
  public void injectMembers(CardTransferAddressViewModel instance) {
    // The providers are asked again on each call, so each view model gets whatever their bindings'
    // scope yields, shared or new.
    injectDbService(instance, dbServiceProvider.get());
    injectMConfigService(instance, mConfigServiceProvider.get());
  }

  public static void injectDbService(CardTransferAddressViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectMConfigService(CardTransferAddressViewModel instance, ConfigService mConfigService) {
    instance.mConfigService = mConfigService;
  }
}
