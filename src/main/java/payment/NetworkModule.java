/*
 * Dagger module that supplies what the component cannot build itself: the Application and its
 * context, listeners, consent provider, shared preferences, storage, the app version, a combined
 * logger and an HTTP client. The HTTP client passed in is wrapped at construction, so every
 * injected HTTPClient goes through the same decoration. That decoration rewrites a 200 response
 * whose JSON body reports an error into the status carried in the body. It then forwards only 200
 * responses as successes and turns all others into failures.
 */
package payment;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;
import com.quatalin.hce.http.SynchronousHTTPCallback;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;

import dagger.Module;
import dagger.Provides;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.inject.Singleton;

/**
 * Modules
 */
@Module
public class NetworkModule {

    /**
     * Holds a reference to the application
     */
    private final Application application;

    /**
     * Decorated http client
     */
    private final HTTPClient httpClient;

    /**
     * Consent provider
     */
    private final TransactionConsentProvider consentProvider;

    /**
     * Transaction events
     */
    private final TransactionListener transactionListener;

    /**
     * Card events
     */
    private final CardListener cardListener;

    /**
     * Wallet events
     */
    private final WalletListener walletListener;

    /**
     * Finds the first "code": followed directly by digits; a space after the colon or a quoted
     * value does not match.
     */
    private final Pattern codePattern = Pattern.compile("\"code\":([0-9]+)");
    /**
     * The status must be three digits written right after the colon, as in "status":404.
     */
    private final Pattern statusPattern = Pattern.compile("\"status\":([0-9]{3})");

    /**
     * Constructs an instance of this class.
     *
     * @param application      the application
     * @param httpClient       the http client to decorate
     * @param consentProvider  the consent provider
     * @param transactionListener the transaction events
     * @param cardListener     the card events
     * @param walletListener     the wallet events
     * @param serviceClient    the service client
     */
    public NetworkModule(@Nonnull Application application, @Nonnull HTTPClient httpClient, @Nonnull TransactionConsentProvider consentProvider, @Nonnull TransactionListener transactionListener,
                         @Nonnull CardListener cardListener, @Nonnull WalletListener walletListener, @Nonnull ServiceClient serviceClient) {
        this.application = application;
        // Wrapped once here, so provideHttpClient returns the decorated client and the raw one is
        // not reachable through this module.
        this.httpClient = wrapHttpClient(httpClient);
        this.consentProvider = consentProvider;
        this.transactionListener = transactionListener;
        this.cardListener = cardListener;
        this.walletListener = walletListener;
    }

    /**
     * Provides the card listener
     *
     * @return card listener
     */
    @Provides
    @Singleton
    CardListener provideCardListener() {
        return cardListener;
    }

    /**
     * Provides the http client
     *
     * @return the http client
     */
    @Provides
    @Singleton
    HTTPClient provideHttpClient() {
        return httpClient;
    }

    /**
     * Provides the application context
     *
     * @return the application context
     */
    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    /**
     * Provides the transaction events
     *
     * @return the transaction events
     */
    @Provides
    @Singleton
    TransactionListener provideTransactionListener() {
        return transactionListener;
    }

    /**
     * Provides the consent provider
     *
     * @return the consent
     */
    @Provides
    @Singleton
    TransactionConsentProvider provideConsentProvider() {
        return consentProvider;
    }

    @Provides
    @Singleton
    WalletListener provideWalletListener() {
        return walletListener;
    }

    /**
     * Decorates the given http client
     *
     * @param httpClient the http client to decorate
     * @return a decorated http client
     */
    private HTTPClient wrapHttpClient(final HTTPClient httpClient) {

        return new HTTPClient() {

            @Override
            public HTTPResponse call(String url, String verb, Map<String, String> headers, byte[] payload) throws HTTPException {
                // The blocking form reuses the callback form with a SynchronousHTTPCallback, so
                // both paths share the same normalization and the 200-only filter.
                SynchronousHTTPCallback callback;
                callback = new SynchronousHTTPCallback();
                call(url, verb, headers, payload, callback);
                return callback.getResponse();
            }

            @Override
            public void call(String url, String verb, Map<String, String> headers, byte[] payload, final HTTPCallback callback) {
                httpClient.call(url, verb, headers, payload, new HTTPCallback() {
                    @Override
                    public void onFailure(HTTPException e) {
                        // Transport failures from the wrapped client reach the caller unchanged.
                        callback.onFailure(e);
                    }

                    @Override
                    public void onResponse(HTTPResponse response) {
                        // Normalizing first means a 200 carrying an error code in its body has
                        // already been rewritten to another status before the switch.
                        HTTPResponse r = normalizeResponse(response);

                        switch (r.getStatusCode()) {
                            case 200:
                                callback.onResponse(r);
                                break;
                            default:
                                // Any non-200 becomes an HTTPException with that status, reason
                                // Unknown and the body decoded as text as its message. It goes
                                // through this same onFailure and so on to the caller; for
                                // example, a 404 reaches the caller only as a failure.
                                onFailure(new HTTPException(r.getStatusCode(), HTTPException.Reason.Unknown, new String(r.getContent())));
                                break;
                        }
                    }
                });
            }
        };
    }

    @Provides
    @Singleton
    String provideAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package name the package manager cannot resolve yields "0.0.0" instead of an
            // exception.
            return "0.0.0";
        }
    }

    private HTTPResponse normalizeResponse(HTTPResponse response) {

        HTTPResponse r = response;

        // Only 200 responses with at least 12 bytes of body are inspected; anything else is
        // returned as given.
        if (r != null && r.getStatusCode() == HttpURLConnection.HTTP_OK && r.getContent().length >= 12) {
            String content = new String(r.getContent());
            Matcher matcherCode = codePattern.matcher(content);
            if (matcherCode.find()) {
                int code = Integer.parseInt(matcherCode.group(1));
                // A code of 0 leaves the response alone. A non-zero code takes the status from the
                // body when one is found: a 200 with body {"code":7,"status":409} becomes a 409.
                // Without a status field it stays 200.
                if (code != 0) {
                    Matcher matcherStatus = statusPattern.matcher(content);
                    if (matcherStatus.find()) {
                        int status = Integer.parseInt(matcherStatus.group(1));
                        // Only the status changes; the body bytes are kept, so the caller can
                        // still read the error.
                        r = new HTTPResponse(status, r.getContent());
                    }
                }
            } else if (content.equals("{\"systemError\":\"unspecified\"}")) {
                // A body of exactly this text, with no code field, is treated as 400 Bad Request.
                // Any extra whitespace or fields make equals fail, and the 200 stands.
                r = new HTTPResponse(HttpURLConnection.HTTP_BAD_REQUEST, r.getContent());
            }
        }

        return r;
    }

    @Provides
    @Singleton
    PreferencesSettingsStore provideStorage(SharedPreferences preferences, Context context, Logger logger) {
        return new PreferencesSettingsStore(preferences, context, logger);
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // Opened in MODE_PRIVATE under the name "hcePreferences", so other apps cannot read it.
        return context.getSharedPreferences("hcePreferences", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    Logger provideLogger(final ReleaseLogger releaseLogger, final DebugLogger debugLogger) {
        // Each call goes to both loggers with the same arguments, release logger first. An
        // exception from the release logger would therefore keep the debug logger from seeing that
        // call.
        return new Logger() {
            @Override
            public void error(Throwable throwable, String message, Object... objects) {
                releaseLogger.error(throwable, message, objects);
                debugLogger.error(throwable, message, objects);
            }

            @Override
            public void warn(String message, Object... objects) {
                releaseLogger.warn(message, objects);
                debugLogger.warn(message, objects);
            }

            @Override
            public void debug(String message, Object... objects) {
                releaseLogger.debug(message, objects);
                debugLogger.debug(message, objects);
            }

            @Override
            public void verbose(String message, Object... objects) {
                releaseLogger.verbose(message, objects);
                debugLogger.verbose(message, objects);
            }

            @Override
            public void info(String message, Object... objects) {
                releaseLogger.info(message, objects);
                debugLogger.info(message, objects);
            }

            @Override
            public void error(Throwable throwable) {
                releaseLogger.error(throwable);
                debugLogger.error(throwable);
            }
        };
    }
}
