/*
 * Dagger factory that gets an HTTPClient from a NetworkModule and refuses a null result. get()
 * goes through provideHttpClient to provideNonNullHttpClient on every call.
 */
package payment;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientFactory2 implements Factory<HTTPClient> {
    private final NetworkModule module;

    public HttpClientFactory2(NetworkModule module) {
        this.module = module;
    }

    public static HttpClientFactory2 create(NetworkModule module) {
        return new HttpClientFactory2(module);
    }

    public static HTTPClient provideHttpClient(NetworkModule instance) {
        return provideNonNullHttpClient(instance);
    }

    public static HTTPClient provideNonNullHttpClient(NetworkModule instance) {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        // Otherwise it returns the client unchanged.
        return Preconditions.checkNotNull(instance.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public HTTPClient get() {
        // Calls the module each time, so whether the client is shared depends on
        // NetworkModule.provideHttpClient.
        return provideHttpClient(this.module);
    }
}
