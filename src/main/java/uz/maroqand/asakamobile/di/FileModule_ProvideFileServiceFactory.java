/*
 * Supplies a FileService by passing a Context from its provider to FileModule.provideFileService.
 * The static method can also be called directly with a module and a Context, without a factory
 * instance.
 */
package uz.maroqand.asakamobile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.maroqand.asakamobile.data.file.FileService;

public final class FileModule_ProvideFileServiceFactory implements Factory<FileService> {
  private final FileModule module;

  private final Provider<Context> contextProvider;

  public FileModule_ProvideFileServiceFactory(FileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileService get() {
    // Both the Context and the service are requested again on every get(); any reuse depends on
    // how the binding is wrapped.
    return provideFileService(module, contextProvider.get());
  }

  public static FileModule_ProvideFileServiceFactory create(FileModule module,
      Provider<Context> contextProvider) {
    return new FileModule_ProvideFileServiceFactory(module, contextProvider);
  }

  public static FileService provideFileService(FileModule instance, Context context) {
    // A null returned by the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFileService(context));
  }
}
