/*
 * Pairs an EmvTags tag with an int length, both fixed by the constructor and only read back
 * afterwards; the length is taken without any range check.
 */
package uz.maroqand.nfc.iso7816emv;

/**
 * One entry of a data object list: a tag and the length of its value.
 */
public final class TagAndLength {
    private final EmvTags tag;
    private final int length;

    public TagAndLength(EmvTags tag, int length) {
        this.tag = tag;
        this.length = length;
    }

    public EmvTags getTag() {
        return tag;
    }

    public int getLength() {
        return length;
    }
}
