package uz.maroqand.nfc.enums;

/**
 * Type d'un Tag TLV.
 */
public enum TagTypeEnum {

    /**
     * Un Dataobject TLV n'asservit pas d'autres Tag.
     */
    PRIMITIVE,
    /**
     * Un Dataobject TLV constitue asservit d'autres Tag.
     */
    CONSTRUCTED
}
