/*
 * Request body that adds nothing to SessionInfo beyond its user and card ids.
 */
package payment;

/**
 * Asks for new single-use keys of a digitized card.
 */
public class ReplenishRequest extends SessionInfo {
    public ReplenishRequest(String userId, String cardId) {
        super(userId, cardId);
    }
}
