package payment;

/**
 * Represents a summary of a card.
 * This class holds essential information about a card, including its reference and expiry date.
 */
public class CardSummary {

    /**
     * Plain public fields with no checks; either may be null.
     */
    public String cardRef;
    public String expiryDate;

}
