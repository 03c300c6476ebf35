/*
 * Mutable bean holding a card's holder name, expiry date and number as strings, with plain getters
 * and setters and no validation or formatting.
 */
package payment;

public class CardInfoHolder {
    private String holderName;

    private String expiryDate;

    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setCardNumber(String cardNum) {
        this.cardNumber = cardNum;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
