/*
 * Serializable, mutable pair of card-number and expiry strings filled through setters. clear
 * replaces whichever fields are non-null with empty strings and leaves null fields null.
 */
package payment;

import java.io.Serializable;

/**
 * Temporary holder for a card number and its expiry.
 */
public class Credentials2 implements Serializable {

	private static final long serialVersionUID = 3175902867314393591L;

	private String cardNumber;
    private String expiry;


    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpiry() {
        return expiry;
    }
    
    public void clear() {
        if (cardNumber != null) {
            cardNumber = "";
        }
        
        if (expiry != null) {
            expiry = "";
        }

    }


	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setExpiry(String expiry) {
		this.expiry = expiry;
	}


}
