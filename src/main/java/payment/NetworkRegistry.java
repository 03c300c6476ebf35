/*
 * A registry whose reset does nothing and whose hasNetworkInstance returns false for every card,
 * null included.
 */
package payment;

import com.quatalin.hce.internal.card.CardDetails;

/**
 * Tells whether a card's network holds a profile of it. The card store resets it before each load.
 */
public class NetworkRegistry {

    public void reset() {
    }

    public boolean hasNetworkInstance(CardDetails card) {
        return false;
    }
}
