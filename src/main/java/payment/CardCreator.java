package payment;

import com.valbelix.hce.sec.interfaces.CardCreatorIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.internal.card.CardDetails;

import javax.inject.Inject;

/**
 * Provisions cards through the card store; both creating and updating end by calling provision on
 * the card.
 */
public final class CardCreator implements CardCreatorIF {

    private final CardStore cardFactory;

    @Inject
    CardCreator(final CardStore cardFactory) {
        this.cardFactory = cardFactory;
    }

    /**
     * Creates a new card from the specified parameters and provisions it.
     *
     * @param reference Unique reference for the card.
     * @param cardType Network of the card.
     * @param cardNumber The card number.
     * @param expiryDate The expiry date of the card.
     * @param logFormat The log format for card transactions.
     * @param lastOnlineAtc The last online ATC value.
     * @param lastOnlineAtcTime The timestamp of the last online ATC.
     * @param atc The application transaction counter value.
     * @throws HTTPException If an HTTP-related error occurs.
     */
    @Override
    public void createNewCard(String reference, CardNetwork cardType, String cardNumber, String expiryDate,
                              String logFormat, String lastOnlineAtc, String lastOnlineAtcTime, String atc)
            throws HTTPException {
        // The card is stored first and then provisioned, so a failed provisioning HTTPException
        // still leaves the added card in the store.
        updateExistingCard(cardFactory.addCard(reference, cardType, cardNumber, expiryDate, logFormat,
                lastOnlineAtc, lastOnlineAtcTime, atc));
    }

    /**
     * Updates an existing card by provisioning it.
     *
     * @param card Existing card to be updated.
     * @throws HTTPException If an HTTP-related error occurs.
     */
    @Override
    public void updateExistingCard(CardDetails card) throws HTTPException {
        // Exceptions from provisioning propagate to the caller unchanged.
        card.provision();
    }

}
