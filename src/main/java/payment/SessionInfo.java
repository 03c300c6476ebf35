/*
 * Immutable user and card identifiers; the constructor always sets version to a fixed constant
 * string.
 */
package payment;

public class SessionInfo {
    public final String userId;
    public final String cardId;
    public final String version;

    public SessionInfo(String userId, String cardId) {
        this.version = "2.0.1";
        this.cardId = cardId;
        this.userId = userId;
    }
}
