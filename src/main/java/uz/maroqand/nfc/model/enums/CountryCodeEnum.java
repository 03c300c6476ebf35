/*
 * Gives each constant its numeric country code through getNumeric; FR, the only constant, gives
 * 250.
 */
package uz.maroqand.nfc.model.enums;

/**
 * ISO 3166-1 countries the terminal can report.
 */
public enum CountryCodeEnum {
    FR(250);

    private final int numeric;

    CountryCodeEnum(int numeric) {
        this.numeric = numeric;
    }

    public int getNumeric() {
        return numeric;
    }
}
