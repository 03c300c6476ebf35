/*
 * Holds one provider per service that NewChequeViewModel takes by field injection. On
 * injectMembers it pulls a value from each provider and writes it into the view model's field. The
 * static inject methods do the single field writes, so a caller that already has a service can set
 * that one field without a provider.
 */
package uz.maroqand.asakamobile.ui.cheque.new_cheque;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.file.FileService;

/**
 * Injects the services that NewChequeViewModel declares with @Inject after it is created.
 */
public final class NewChequeViewModel_MembersInjector implements MembersInjector<NewChequeViewModel> {
  /**
   * Read on every injectMembers call rather than at construction, so the provider decides whether
   * each injection gets a shared service or a new one.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  public NewChequeViewModel_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<FileService> fileServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  public static MembersInjector<NewChequeViewModel> create(Provider<ApiService> apiServiceProvider, Provider<ConfigService> configServiceProvider, Provider<FileService> fileServiceProvider) {
    return new NewChequeViewModel_MembersInjector(apiServiceProvider, configServiceProvider, fileServiceProvider);
  }

  @Override
  public void injectMembers(NewChequeViewModel instance) {
    // Fields are set in the order api, config, file, and nothing checks the values, so a null from
    // a provider ends up in the field.
    injectApiService(instance, apiServiceProvider.get());
    injectConfigService(instance, configServiceProvider.get());
    injectFileService(instance, fileServiceProvider.get());
  }

  public static void injectApiService(NewChequeViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigService(NewChequeViewModel instance, ConfigService configService) {
    instance.configService = configService;
  }

  public static void injectFileService(NewChequeViewModel instance, FileService fileService) {
    instance.fileService = fileService;
  }
}
