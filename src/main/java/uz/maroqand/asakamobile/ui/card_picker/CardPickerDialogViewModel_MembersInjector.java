/*
 * Fills CardPickerDialogViewModel's dbService and apiService. The providers come in db, api order
 * through create or the constructor. injectMembers reads them in that same order, once each per
 * call, before the static methods assign the fields.
 */
package uz.maroqand.asakamobile.ui.card_picker;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that CardPickerDialogViewModel declares with @Inject after it is created.
 */
public final class CardPickerDialogViewModel_MembersInjector implements MembersInjector<CardPickerDialogViewModel> {
  private final Provider<DbService> dbServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  public CardPickerDialogViewModel_MembersInjector(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CardPickerDialogViewModel> create(Provider<DbService> dbServiceProvider, Provider<ApiService> apiServiceProvider) {
    return new CardPickerDialogViewModel_MembersInjector(dbServiceProvider, apiServiceProvider);
  }

  /**
   * Works on an existing instance. If a later get throws, the fields set before it stay set.
   */
  @Override
  public void injectMembers(CardPickerDialogViewModel instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * This is a direct assignment, so the field must be visible from this package.
   */
  public static void injectDbService(CardPickerDialogViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }

  public static void injectApiService(CardPickerDialogViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
