package uz.maroqand.nfc.model.enums;

/**
 * Enums exposing an integer key; EmvTerminal casts one to a single byte.
 */
public interface IKeyEnum {

    /**
     * Key of the enum constant.
     */
    int getKey();

}
