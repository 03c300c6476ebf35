/*
 * Fills an InsuranceOsagoConfirmViewModel with an API service and a file service. Both come from
 * Providers held by the injector. injectMembers reads each Provider once and writes the results
 * into the view model's mApiService and fileService fields.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.confirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.file.FileService;

public final class InsuranceOsagoConfirmViewModel_MembersInjector implements MembersInjector<InsuranceOsagoConfirmViewModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  public InsuranceOsagoConfirmViewModel_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<FileService> fileServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<InsuranceOsagoConfirmViewModel> create(
      Provider<ApiService> mApiServiceProvider, Provider<FileService> fileServiceProvider) {
    return new InsuranceOsagoConfirmViewModel_MembersInjector(mApiServiceProvider, fileServiceProvider);
  }

  /**
   * The API service is set first and then the file service. Both must be in place before the view
   * model uses either one, so injection has to finish before any method that reads these fields
   * runs.
   */
  @Override
  public void injectMembers(InsuranceOsagoConfirmViewModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectMApiService(InsuranceOsagoConfirmViewModel instance,
      ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectFileService(InsuranceOsagoConfirmViewModel instance,
      FileService fileService) {
    instance.fileService = fileService;
  }
}
