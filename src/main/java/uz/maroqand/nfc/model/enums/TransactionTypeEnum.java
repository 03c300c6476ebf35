/*
 * Gives each transaction type the key that IKeyEnum's getKey returns; PURCHASE, the only constant,
 * has key 0x00.
 */
package uz.maroqand.nfc.model.enums;

/**
 * EMV transaction types (tag 9C).
 */
public enum TransactionTypeEnum implements IKeyEnum {
    PURCHASE(0x00);

    private final int key;

    TransactionTypeEnum(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }
}
