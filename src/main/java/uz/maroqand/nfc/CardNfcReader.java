/*
 * Runs one read of a contactless EMV card from the NFC intent an activity receives. build() calls
 * read(), which checks the intent's tag, tells the activity the reading has started and hands the
 * APDU exchange to a shared background thread. readCard turns the whole exchange into one Runnable
 * for the outcome. The main-thread Handler runs that Runnable and then always calls
 * finishNfcReadCard. The static helpers build the commands and search the BER-TLV replies, and
 * pdolData fills in the fields the card requests through EmvTerminal.
 */
package uz.maroqand.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import fr.devnied.bitlib.BytesUtils;
import uz.maroqand.nfc.iso7816emv.EmvTags;
import uz.maroqand.nfc.iso7816emv.EmvTerminal;
import uz.maroqand.nfc.iso7816emv.TagAndLength;

/**
 * Reads a bank card's number and expiry over NFC, as a terminal would: SELECT of the payment
 * environment (PPSE) and of the card's application, GET PROCESSING OPTIONS with the terminal data
 * that the card asks for, and READ RECORD of the files it lists. The reading runs off the main
 * thread; the activity hears of it on the main thread.
 */
public class CardNfcReader {
    private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);
    /**
     * One thread shared by all readers, so two cards are never read at the same time; reads run in
     * the order they arrive.
     */
    private static final Executor READER = Executors.newSingleThreadExecutor();

    /**
     * The activity that reads a card.
     */
    public interface CardNfcInterface {
        void startNfcReadCard();

        void cardIsReady(String cardNumber, String expiryDate);

        void finishNfcReadCard();

        void doNotMoveCardSoFast();

        void unknownEmvCard();

        void cardWithLockedNfc();
    }

    public static class Builder {
        private final CardNfcReader reader;

        /**
         * The activity must be a CardNfcInterface. intentFromCreate tells that the intent is the
         * one the activity was started with.
         */
        public Builder(Activity activity, Intent intent, boolean intentFromCreate) {
            // The cast throws ClassCastException at once when the activity does not implement
            // CardNfcInterface.
            reader = new CardNfcReader((CardNfcInterface) activity, intent, intentFromCreate);
        }

        public CardNfcReader build() {
            reader.read();
            return reader;
        }
    }

    private final CardNfcInterface listener;
    private final Intent intent;
    private final boolean intentFromCreate;
    /**
     * Outcomes are posted to the main looper so the interface methods can touch views.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    private CardNfcReader(CardNfcInterface listener, Intent intent, boolean intentFromCreate) {
        this.listener = listener;
        this.intent = intent;
        this.intentFromCreate = intentFromCreate;
    }

    /**
     * An intent without a tag (the launch intent of the activity) reads nothing; a tag that is not
     * a bank card is an unknown card, unless the activity was only started with it.
     */
    private void read() {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return;
        }
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            // When the activity was only just started with a non-ISO-DEP tag, no error is
            // reported.
            if (!intentFromCreate) {
                listener.unknownEmvCard();
            }
            return;
        }
        listener.startNfcReadCard();
        READER.execute(() -> {
            // The outcome is chosen on the reader thread but only runs on the main thread.
            Runnable result = readCard(isoDep);
            main.post(() -> {
                result.run();
                // Runs after every outcome, success or failure.
                listener.finishNfcReadCard();
            });
        });
    }

    private Runnable readCard(IsoDep isoDep) {
        try {
            isoDep.connect();
            byte[] ppse = isoDep.transceive(select(PPSE));
            // Checked before the search for applications.
            if (isLocked(ppse)) {
                return listener::cardWithLockedNfc;
            }
            // Each AID in the directory reply is tried in order, and the first one that yields
            // card data wins.
            for (byte[] aid : findAll(ppse, 0x4F)) {
                String[] card = readApplication(isoDep, aid);
                if (card != null) {
                    return () -> listener.cardIsReady(card[0], card[1]);
                }
            }
            return listener::unknownEmvCard;
        } catch (TagLostException e) {
            // TagLostException is an IOException, so both branches give the same answer.
            return listener::doNotMoveCardSoFast;
        } catch (IOException e) {
            return listener::doNotMoveCardSoFast;
        } finally {
            // The connection is closed on every path, including the early returns; a failing close
            // is ignored.
            try {
                isoDep.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The number and the expiry (MM/YY) of one application, or null when it gives none.
     */
    private String[] readApplication(IsoDep isoDep, byte[] aid) throws IOException {
        byte[] fci = isoDep.transceive(select(aid));
        if (!isSuccess(fci)) {
            return null;
        }
        // With no PDOL in the FCI, pdolData is empty and the command carries tag 83 with length 0.
        byte[] pdolData = pdolData(find(fci, 0x9F38));
        ByteArrayOutputStream gpo = new ByteArrayOutputStream();
        // This is GET PROCESSING OPTIONS, where Lc is the data length plus the tag 83 byte and its
        // length byte. Example: 4 PDOL bytes give Lc 06 followed by 83 04.
        gpo.write(new byte[]{(byte) 0x80, (byte) 0xA8, 0x00, 0x00, (byte) (pdolData.length + 2), (byte) 0x83, (byte) pdolData.length});
        gpo.write(pdolData);
        // Le 00 accepts a reply of any length.
        gpo.write(0x00);
        byte[] options = isoDep.transceive(gpo.toByteArray());
        if (!isSuccess(options)) {
            return null;
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // The GPO reply is kept with the records, so cardData also finds tags that come in that
        // reply.
        data.write(options);
        byte[] afl = find(options, 0x94);
        if (afl == null) {
            byte[] format1 = find(options, 0x80);
            // A format 1 reply (tag 80) holds the two-byte AIP followed by the AFL, so the first
            // two bytes are dropped; a value shorter than two bytes gives no records.
            afl = format1 == null || format1.length < 2 ? new byte[0] : Arrays.copyOfRange(format1, 2, format1.length);
        }
        // Each AFL entry is four bytes: the SFI in the top five bits, the first record, the last
        // record, and a fourth byte that is not used here. Example: 10 01 03 00 reads records 1 to
        // 3 of SFI 2.
        for (int i = 0; i + 3 < afl.length; i += 4) {
            int sfi = (afl[i] & 0xFF) >> 3;
            for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                /**
                 * This is READ RECORD, with P1 the record number and P2 the SFI shifted left by
                 * three, plus 4 to mark P1 as a record number. Example: SFI 2 gives P2 0x14.
                 */
                byte[] response = isoDep.transceive(new byte[]{0x00, (byte) 0xB2, (byte) record, (byte) ((sfi << 3) | 4), 0x00});
                /**
                 * Failing records are skipped; the ones that succeed still feed cardData.
                 */
                if (isSuccess(response)) {
                    data.write(response);
                }
            }
        }
        return cardData(data.toByteArray());
    }

    /**
     * The number from tag 5A and the expiry from 5F24, or both from the track 2 data (57).
     */
    private static String[] cardData(byte[] data) {
        byte[] pan = find(data, 0x5A);
        byte[] expiry = find(data, 0x5F24);
        if (pan != null && expiry != null) {
            String date = BytesUtils.bytesToStringNoSpace(expiry);
            // 5F24 holds YYMMDD as BCD, so swapping the first two pairs gives MM/YY; for example
            // 271231 becomes 12/27. Padding F nibbles are removed from the number.
            return new String[]{BytesUtils.bytesToStringNoSpace(pan).replace("F", ""), date.substring(2, 4) + "/" + date.substring(0, 2)};
        }
        byte[] track2 = find(data, 0x57);
        if (track2 != null) {
            String track = BytesUtils.bytesToStringNoSpace(track2);
            // Track 2 separates the number from the expiry with the nibble D, and the next four
            // digits are YYMM; for example …D2712… gives 12/27.
            int separator = track.indexOf('D');
            // separator > 0 rules out an empty number, and the length check makes sure the four
            // date digits are present.
            if (separator > 0 && track.length() >= separator + 5) {
                return new String[]{track.substring(0, separator),
                        track.substring(separator + 3, separator + 5) + "/" + track.substring(separator + 1, separator + 3)};
            }
        }
        return null;
    }

    /**
     * The terminal's values for the card's processing options data object list.
     */
    private static byte[] pdolData(byte[] pdol) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        while (pdol != null && offset < pdol.length) {
            // A first tag byte with its low five bits all set starts a two-byte tag.
            int tagLength = (pdol[offset] & 0x1F) == 0x1F ? 2 : 1;
            EmvTags tag = EmvTags.find(Arrays.copyOfRange(pdol, offset, offset + tagLength));
            offset += tagLength;
            // The byte after the tag is the length the card asks for, and it goes to EmvTerminal
            // along with the tag.
            byte[] value = EmvTerminal.constructValue(new TagAndLength(tag, pdol[offset++] & 0xFF));
            out.write(value, 0, value.length);
        }
        return out.toByteArray();
    }

    private static byte[] select(byte[] name) {
        // CLA 00, INS A4 and P1 04 select by name; P2 stays 0, Lc is the name length, and the last
        // byte, left 0, is Le.
        byte[] command = new byte[name.length + 6];
        command[0] = 0x00;
        command[1] = (byte) 0xA4;
        command[2] = 0x04;
        command[4] = (byte) name.length;
        System.arraycopy(name, 0, command, 5, name.length);
        return command;
    }

    private static boolean isSuccess(byte[] response) {
        // True only when the reply ends with the status word 90 00.
        return response != null && response.length >= 2
                && response[response.length - 2] == (byte) 0x90 && response[response.length - 1] == 0x00;
    }

    /**
     * A blocked card answers SELECT with 6283 (selected file invalidated) or 6A81 (function not
     * supported).
     */
    private static boolean isLocked(byte[] response) {
        if (response == null || response.length < 2) return false;
        // The last two bytes combined as SW1SW2; for example 6A 81 gives 0x6A81.
        int sw = ((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF);
        return sw == 0x6283 || sw == 0x6A81;
    }

    private static byte[] find(byte[] data, int tag) {
        List<byte[]> values = findAll(data, tag);
        return values.isEmpty() ? null : values.get(0);
    }

    /**
     * Every value of the tag in BER-TLV data, searching constructed objects too; a status word at
     * the end of a response is left out.
     */
    private static List<byte[]> findAll(byte[] data, int tag) {
        List<byte[]> values = new ArrayList<>();
        // A reply that ends in 9000 is searched without those two bytes, so they are never read as
        // a tag.
        collect(data, 0, isSuccess(data) ? data.length - 2 : data.length, tag, values);
        return values;
    }

    private static void collect(byte[] data, int offset, int end, int tag, List<byte[]> values) {
        while (offset < end) {
            // 00 and FF bytes between objects are skipped as padding.
            if (data[offset] == 0x00 || data[offset] == (byte) 0xFF) {
                offset++;
                continue;
            }
            // Bit 0x20 of the first tag byte marks a constructed object, whose value holds further
            // TLV objects.
            boolean constructed = (data[offset] & 0x20) != 0;
            int current = data[offset++] & 0xFF;
            if ((current & 0x1F) == 0x1F && offset < end) {
                // A two-byte tag is compared as one number; for example 9F 38 becomes 0x9F38.
                current = (current << 8) | (data[offset++] & 0xFF);
            }
            if (offset >= end) return;
            int length = data[offset++] & 0xFF;
            // Length bytes 81 and 82 announce one or two more length bytes; for example 82 01 04
            // gives 260.
            if (length == 0x81 && offset < end) {
                length = data[offset++] & 0xFF;
            } else if (length == 0x82 && offset + 1 < end) {
                length = ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
                offset += 2;
            }
            // An object that runs past its container ends the search at this level, keeping what
            // has been found so far.
            if (offset + length > end) return;
            if (current == tag) {
                values.add(Arrays.copyOfRange(data, offset, offset + length));
            }
            if (constructed) {
                // Searching inside constructed values lets a tag nested in a template be found,
                // such as 4F in the directory reply.
                collect(data, offset, offset + length, tag, values);
            }
            offset += length;
        }
    }
}
