/*
 * Puts an ApiService and a FileService into MyCreditOfferViewModel: injectMembers gets one value
 * from each provider and writes them through injectMApiService and injectFileService.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.file.FileService;

/**
 * Injects the services that MyCreditOfferViewModel declares with @Inject after it is created.
 */
public final class MyCreditOfferViewModel_MembersInjector implements MembersInjector<MyCreditOfferViewModel> {
  /**
   * Matches the view model's mApiService field; this provider, the create parameter and
   * injectMApiService all follow that field's name.
   */
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  public MyCreditOfferViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<FileService> fileServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<MyCreditOfferViewModel> create(Provider<ApiService> mApiServiceProvider, Provider<FileService> fileServiceProvider) {
    return new MyCreditOfferViewModel_MembersInjector(mApiServiceProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(MyCreditOfferViewModel instance) {
    // Nothing checks the values, so whatever the providers return, null included, is written into
    // the fields.
    injectMApiService(instance, mApiServiceProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectMApiService(MyCreditOfferViewModel instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectFileService(MyCreditOfferViewModel instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
