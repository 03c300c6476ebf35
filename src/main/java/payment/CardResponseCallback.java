/*
 * Binds a DcbpCardService, a card id and that card's CardDetails into an ObjectCallback. When a
 * response object arrives, it is forwarded with the three captured values to
 * DcbpCardService.logCardResponse. Instances come only from the static create method, because the
 * constructor is private.
 */
package payment;

import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.card.CardDetails;

final class CardResponseCallback implements ObjectCallback {
    private final DcbpCardService owner;
    private final String cardId;
    private final CardDetails cardDetails;

    private CardResponseCallback(DcbpCardService owner, String cardId, CardDetails cardDetails) {
        this.owner = owner;
        this.cardId = cardId;
        this.cardDetails = cardDetails;
    }

    public static ObjectCallback create(DcbpCardService owner, String cardId, CardDetails cardDetails) {
        return new CardResponseCallback(owner, cardId, cardDetails);
    }

    @Override
    public void onResponse(Object object) {
        // Passes the response unchanged; the owner's logCardResponse logs it.
        DcbpCardService.logCardResponse(owner, cardId, cardDetails, object);
    }
}
