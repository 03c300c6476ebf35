package uz.maroqand.nfc.enums;

/**
 * le plus souvent interprété Type-valable d'un dataobject TLV .
 */
public enum TagValueTypeEnum {

    /**
     * Binary .
     */
    BINARY,
    /**
     * Numeric .
     */
    NUMERIC,
    /**
     * Text .
     */
    TEXT,
    /**
     * Mixed , en combinatison aveC Numeric et Text .
     */
    MIXED,
    /**
     * DOL , liste d'objets de données TLV.
     */
    DOL,
    /**
     * Template 70 , contient autre TLVs
     */
    TEMPLATE;
}
