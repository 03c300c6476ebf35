/*
 * Fills ImageChooseViewModel's mApiService and dbService. Both providers are kept from create, and
 * injectMembers fetches one instance from each, ApiService first, and assigns them through the
 * static helpers.
 */
package uz.maroqand.asakamobile.ui.card.order.image;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.db.DbService;

/**
 * Injects the services that ImageChooseViewModel declares with @Inject after it is created.
 */
public final class ImageChooseViewModel_MembersInjector implements MembersInjector<ImageChooseViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public ImageChooseViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<ImageChooseViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<DbService> dbServiceProvider) {
    return new ImageChooseViewModel_MembersInjector(mApiServiceProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(ImageChooseViewModel instance) {
    // Each call fetches anew, and if the ApiService provider throws, dbService is never set.
    injectMApiService(instance, mApiServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectMApiService(ImageChooseViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  /**
   * The helper takes the field's own name, dbService, which lacks the m prefix of mApiService; the
   * write is direct, so the field must be visible to this package.
   */
  public static void injectDbService(ImageChooseViewModel instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
