package uz.maroqand.nfc;

public final class R {

    private R() {
        // Hidden constructor
    }

}
