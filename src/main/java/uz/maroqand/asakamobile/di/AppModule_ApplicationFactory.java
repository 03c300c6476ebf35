/*
 * Exposes the App instance as Application by passing the value from appProvider to
 * AppModule.application. Each get() asks the provider and the module again. A null result is
 * rejected with a NullPointerException.
 */
package uz.maroqand.asakamobile.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.maroqand.asakamobile.App;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  // Source of the App object the module converts; it is resolved on each get().
  private final Provider<App> appProvider;

  public AppModule_ApplicationFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    return application(module, appProvider.get());
  }

  public static AppModule_ApplicationFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModule_ApplicationFactory(module, appProvider);
  }

  // Static form for a caller that already holds the App.
  public static Application application(AppModule instance, App app) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.application(app));
  }
}
