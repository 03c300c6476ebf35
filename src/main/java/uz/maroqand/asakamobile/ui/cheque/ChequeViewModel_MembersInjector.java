/*
 * Sets ChequeViewModel's apiService, configService and fileService from three providers held since
 * construction. injectMembers reads each provider once per call, in the order api, config, file,
 * and passes each value to its static method. Those methods only assign the field and can be
 * called on their own with ready services.
 */
package uz.maroqand.asakamobile.ui.cheque;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.file.FileService;

/**
 * Injects the services that ChequeViewModel declares with @Inject after it is created.
 */
public final class ChequeViewModel_MembersInjector implements MembersInjector<ChequeViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  public ChequeViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<FileService> fileServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<ChequeViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<FileService> fileServiceProvider) {
    return new ChequeViewModel_MembersInjector(apiServiceProvider, configServiceProvider, fileServiceProvider);
  }

  /**
   * What the providers return is not checked. If one get throws, the fields assigned before it
   * keep their new values.
   */
  @Override
  public void injectMembers(ChequeViewModel instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectApiService(ChequeViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(ChequeViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  /**
   * Calling this again simply replaces the field, and the field must be visible from this package.
   */
  public static void injectFileService(ChequeViewModel instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
