/*
 * A Dagger-style factory that supplies the HTTPClient from AppModule.provideHttpClient on each
 * get().
 */
package payment;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientFactory implements Factory<HTTPClient> {
  private final AppModule module;

  public HttpClientFactory(AppModule module) {
    this.module = module;
  }

  public static HttpClientFactory create(AppModule module) {
    return new HttpClientFactory(module);
  }

  public static HTTPClient provideClient(AppModule instance) {
    return requireClient(instance);
  }

  /**
   * A null client from the module throws a NullPointerException with this message instead of being
   * returned.
   */
  public static HTTPClient requireClient(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HTTPClient get() {
    return provideClient(module);
  }
}
