/*
 * Answers whether a card has a DCBP instance by searching the session history for an app id that
 * contains the card's external id. The history is loaded on the first query and kept until reset
 * clears it.
 */
package payment;

import com.quatalin.hce.internal.card.CardDetails;

import java.util.List;

/**
 * The registry of the DCBP network: a card has an instance when a provisioned profile carries its
 * external id. The network sets lde and business when it starts.
 */
public class DcbpKeystore extends NetworkRegistry {
    CardService2 lde;
    CardService business;
    private List<ContactlessSession> sessions;

    @Override
    public void reset() {
        sessions = null;
    }

    @Override
    public boolean hasNetworkInstance(CardDetails card) {
        // Before business is set, the answer is false and nothing is cached.
        if (business == null) return false;
        // The history is fetched only once and reused by every later call until reset sets it back
        // to null.
        if (sessions == null) sessions = business.getHistory(true);
        for (ContactlessSession session : sessions) {
            // The match is by substring: an app id "A1B2C3" contains the external id "B2C3", so it
            // counts.
            if (session.getAppId().contains(card.getExternalId())) {
                return true;
            }
        }
        return false;
    }
}
