/*
 * Binds a DcbpCardService and the CardDetails of one status change into a FailureCallback, so that
 * a failed operation's exception reaches DcbpCardService.statusChangeFailed together with those
 * details.
 */
package payment;

import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.card.CardDetails;

final class CardFailureCallback implements FailureCallback {
    private final DcbpCardService owner;
    private final CardDetails cardDetails;

    private CardFailureCallback(DcbpCardService owner, CardDetails cardDetails) {
        this.owner = owner;
        this.cardDetails = cardDetails;
    }

    public static FailureCallback create(DcbpCardService owner, CardDetails cardDetails) {
        return new CardFailureCallback(owner, cardDetails);
    }

    @Override
    public void onFailure(Exception exception) {
        // Hands off to the owner's statusChangeFailed with the stored details.
        DcbpCardService.statusChangeFailed(owner, cardDetails, exception);
    }
}
