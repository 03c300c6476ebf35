/*
 * Abstract base whose protected fields are all filled by field injection. None of them may be read
 * before the injector has run on the instance; subclasses rely on them only afterwards.
 */
package payment;

import android.content.Context;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;

import javax.inject.Inject;

/**
 * The SDK's entry point as the component fills it; the public API works through these parts.
 */
public abstract class ServiceClient {
    @Inject protected Context context;
    @Inject protected PreferencesSettingsStore sessionManager;
    /**
     * Each field receives the object bound to its declared type, whatever its name, so go by the
     * type when using it.
     */
    @Inject protected Logger tokenStore;
    @Inject protected CardsNetworkManager requestFactory;
    @Inject protected CardStore responseParser;
    @Inject protected CardCreator logger;
    @Inject protected KeyRolloverWrapper keyRolloverWrapper;
    @Inject protected ApplicationSession repository;
    @Inject protected ResponseProcessor settings;
    @Inject protected RemoteManagementHandler networkClient;
    @Inject protected WalletCardManager sessionState;
    @Inject protected SecurityServiceClientIF securityServiceClient;
    @Inject protected AbstractCardNetwork policy;
}
