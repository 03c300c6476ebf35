/*
 * Gives each constant its numeric currency code through getISOCodeNumeric; EUR, the only constant,
 * gives 978.
 */
package uz.maroqand.nfc.model.enums;

/**
 * ISO 4217 currencies the terminal can report.
 */
public enum CurrencyEnum {
    EUR(978);

    private final int isoCodeNumeric;

    CurrencyEnum(int isoCodeNumeric) {
        this.isoCodeNumeric = isoCodeNumeric;
    }

    public int getISOCodeNumeric() {
        return isoCodeNumeric;
    }
}
