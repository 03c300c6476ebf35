/*
 * Dagger builds this injector with a provider of ApiService. injectMembers takes one instance from
 * that provider and stores it in the activity's mApiService through injectMApiService, which
 * callers can also use with an instance they already hold.
 */
package uz.maroqand.asakamobile.ui.card.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;

/**
 * Injects the services that CardChangeSmsInfoActivity declares with @Inject after it is created.
 */
public final class CardChangeSmsInfoActivity_MembersInjector implements MembersInjector<CardChangeSmsInfoActivity> {
  private final Provider<ApiService> mApiServiceProvider;

  public CardChangeSmsInfoActivity_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CardChangeSmsInfoActivity> create(Provider<ApiService> mApiServiceProvider) {
    return new CardChangeSmsInfoActivity_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(CardChangeSmsInfoActivity instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(CardChangeSmsInfoActivity instance, ApiService mApiService) {
    // This class assigns the field directly, so the field cannot be private.
    instance.mApiService = mApiService;
  }
}
