/*
 * Base class for card network implementations. It keeps the collaborators passed to its
 * constructor in protected fields for subclasses: consent provider, transaction listener, card
 * listener, settings, application, logger and card store. The constructor registers the new object
 * with the given CardsNetworkManager. Subclasses provide initialization, card listing, key
 * refresh, cleanup, card limits and card-network fetching. acknowledge, processPushNotification
 * and openSession have default bodies here.
 */
package payment;

import android.app.Application;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

public abstract class AbstractCardNetwork<TCard, TSettings extends PreferencesSettingsStore> implements CardsNetworkAPIIF {

    protected final TransactionConsentProvider consentProvider;
    protected final TransactionListener cloudLogger;
    protected final CardListener cardListener;
    protected final TSettings settings;
    protected final Application application;
    protected final Logger environment;
    protected final CardStore cardRegistry;
    /**
     * Starts as true, and isNotInitialized returns this field unchanged, so whatever a subclass
     * stores here is exactly what that method reports.
     */
    protected boolean initialized = true;

    protected AbstractCardNetwork(final Application application,
                                  final CardsNetworkManager cardNetwork,
                                  final TSettings settings,
                                  final CardStore cardRegistry,
                                  final Logger logger,
                                  final TransactionConsentProvider consentProvider,
                                  final TransactionListener cloudLogger,
                                  final CardListener cardListener) {
        this.consentProvider = consentProvider;
        this.cloudLogger = cloudLogger;
        this.cardListener = cardListener;
        this.settings = settings;
        this.application = application;
        this.environment = logger;
        this.cardRegistry = cardRegistry;
        // This runs before any subclass constructor body, so the manager holds a reference whose
        // subclass fields are not assigned yet.
        cardNetwork.registerApi(this);
    }

    public abstract void initialize();

    /**
     * The default calls succCallback at once and ignores cardId, failCallback and token. A null
     * succCallback throws NullPointerException here.
     */
    public void acknowledge(final String cardId, final EmptyCallback succCallback, final FailureCallback failCallback, final String token) {
        succCallback.onResponse();
    }

    public abstract void fetchCardNetwork(ObjectCallback<CardNetwork> succCallback, FailureCallback failCallback);

    public abstract List<TCard> getCards();

    /**
     * The default ignores the push payload.
     */
    @Override
    public void processPushNotification(final String data) throws RuntimeException {
    }

    public abstract void refreshKeys() throws GeneralSecurityException, IOException;

    public abstract void cleanup();

    public abstract long getCardLimit(final CardDetails card);

    @Override
    public boolean isNotInitialized() {
        return initialized;
    }

    /**
     * The default opens nothing and returns null, so callers get null unless a subclass overrides
     * this.
     */
    public ApduResponse openSession(ServiceCode request, CardSession session) throws CryptoException, InvalidInputException, NotInitializedException, LdeException {
        return null;
    }
}
