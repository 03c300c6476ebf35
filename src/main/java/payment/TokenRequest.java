/*
 * Request body carrying a user id and a card reference; the constructor sets version to the
 * constant "2.0.1" for every instance.
 */
package payment;

public class TokenRequest {
    public final String userId;
    public final String cardRef;
    public final String version;

    public TokenRequest(String userId, String cardRef) {
        this.version = "2.0.1";
        this.userId = userId;
        this.cardRef = cardRef;
    }
}
