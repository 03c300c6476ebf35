/*
 * Posts wallet-wipe and API-reset requests through the JSON HTTP base client. Each request body
 * carries the user id from the preferences store, and the result is reported to the caller's
 * HTTPCallback.
 */
package payment;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;

import javax.inject.Inject;

public class WalletResetClient extends JsonHttpClient {
  private final PreferencesSettingsStore store;

  @Inject
  WalletResetClient(final HTTPClient httpClient, final PreferencesSettingsStore store, final Logger logger) {
    super(httpClient, logger);
    this.store = store;
  }

  /**
   * The user id is read from the store at call time, so a changed id is used on the next call.
   */
  public void wipeWallet(final HTTPCallback callback) {
    postWithCallback("/v2/wipewallet", new BaseRequest(store.getUserId()), callback);
  }

  /**
   * Builds the same body shape as the wipe request and differs only in the endpoint path.
   */
  public void resetApi(final HTTPCallback callback) {
    postWithCallback("/v2/resetapi", new BaseRequest(store.getUserId()), callback);
  }
}
