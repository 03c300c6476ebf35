/*
 * Checked IOException subtype that carries only a message.
 */
package uz.maroqand.nfc.exception;

import java.io.IOException;

public class CommunicationException extends IOException {

    public CommunicationException(String message) {
        super(message);
    }

}
