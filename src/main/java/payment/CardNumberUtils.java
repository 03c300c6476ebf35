/*
 * Derives the last four digits of a card number: it keeps the first 19 characters and drops every
 * 'F' before slicing.
 */
package payment;

public class CardNumberUtils {
    private static final int START_INDEX = 0;
    private static final int PAN_LENGTH = 19;

    /**
     * For example, "1234567890123456FFF" becomes "1234567890123456" and returns "3456". Input
     * shorter than 19 characters, or with fewer than four left after removal, throws
     * StringIndexOutOfBoundsException.
     */
    public static String lastFour(String fullNumber) {
        String cardNumber19 = removeFPadding(first19Digits(fullNumber));
        return cardNumber19.substring(cardNumber19.length() - 4);
    }

    public static String removeFPadding(String cardNumber) {
        return cardNumber.replaceAll("F", "");
    }

    public static String first19Digits(String cardNumber) {
        return cardNumber.substring(START_INDEX, PAN_LENGTH);
    }
}
