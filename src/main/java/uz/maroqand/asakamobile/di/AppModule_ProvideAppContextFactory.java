/*
 * Dagger's factory for the Context binding: get() pulls the Application from its provider and
 * passes it through AppModule.provideAppContext.
 */
package uz.maroqand.asakamobile.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory exposing the Application as the Context that the services are built from.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  // Held as a Provider, so the Application is fetched only when get() runs, not when the factory
  // is built.
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppContextFactory(module, applicationProvider);
  }

  public static Context provideAppContext(AppModule instance, Application application) {
    // Being static, this needs no factory instance; a null coming back from the module fails here
    // with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(application));
  }
}
