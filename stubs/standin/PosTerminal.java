// Stand-in for a contactless POS terminal, which is not available: it runs one tap against a host
// card emulation service, sending the commands a terminal sends (SELECT PPSE, SELECT of the card's
// AID, GET PROCESSING OPTIONS, READ RECORD of the files listed, GENERATE AC) and deselecting. A card that asks
// to go online has the issuer's card processing authorize the payment (server.processing.url; unset or not
// reachable, it declines), and the terminal completes the tap with the bank's answer: a second GENERATE AC
// asking for a TC where it approved, an AAC where it declined.
package standin;

import android.nfc.cardemulation.HostApduService;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import payment.DolBuilder;
import payment.HashUtils;
import payment.Tlv;

public final class PosTerminal {
    private PosTerminal() {
    }

    /**
     * Pays amount (minor units) in the currency (ISO 4217 numeric, e.g. "0860"); returns every
     * response of the tap, the GENERATE AC one last. A refused command ends the tap.
     */
    public static List<byte[]> tap(HostApduService card, long amount, String currency) {
        List<byte[]> responses = new ArrayList<>();
        try {
            byte[] ppse = send(card, responses, select("2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII)));
            if (ppse == null) return responses;
            byte[] aid = find(ppse, "6F", "A5", "BF0C", "61", "4F");
            byte[] fci = send(card, responses, select(aid));
            if (fci == null) return responses;
            byte[] pdol = find(fci, "6F", "A5", "9F38");
            byte[] pdolData = terminalData(pdol, amount, currency);
            byte[] options = send(card, responses, command("80A80000", Tlv.of(new byte[]{(byte) 0x83}, pdolData)));
            if (options == null) return responses;
            byte[] afl = find(options, "77", "94");
            byte[] cdol = null;
            byte[] pan = null;
            for (int i = 0; afl != null && i + 3 < afl.length; i += 4) {
                for (int record = afl[i + 1]; record <= afl[i + 2]; record++) {
                    byte[] data = send(card, responses, new byte[]{0x00, (byte) 0xB2, (byte) record, (byte) (afl[i] | 4), 0x00});
                    if (data != null && cdol == null) cdol = find(data, "70", "8C");
                    if (data != null && pan == null) pan = find(data, "70", "5A");
                }
            }
            // The first GENERATE AC always asks for an ARQC (P1 80), so the card is always invited
            // to go online. An EMV terminal would instead choose the cryptogram it requests from
            // its own risk management.
            byte[] cryptogram = send(card, responses, command("80AE8000", terminalData(cdol, amount, currency)));
            byte[] cid = cryptogram == null ? null : find(cryptogram, "77", "9F27");
            if (cid != null && (cid[0] & 0xC0) == 0x80 && pan != null) {
                boolean approved = authorize(HashUtils.toHex(pan).replace("F", ""), amount, currency);
                send(card, responses, command(approved ? "80AE4000" : "80AE0000", terminalData(cdol, amount, currency)));
            }
            return responses;
        } finally {
            card.onDeactivated(HostApduService.DEACTIVATION_DESELECTED);
        }
    }

    /**
     * Asks the issuer's card processing to authorize the payment online: whether it approved.
     */
    private static boolean authorize(String pan, long amount, String currency) {
        String url = System.getProperty("server.processing.url");
        if (url == null) return false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "authorize").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject().put("pan", pan).put("amount", amount).put("currency", currency).toString().getBytes(StandardCharsets.UTF_8));
            }
            boolean approved = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).optBoolean("approved");
            connection.disconnect();
            return approved;
        } catch (java.io.IOException | org.json.JSONException e) {
            // Unreachable, the issuer authorizes nothing.
            System.out.println("[pos] the issuer is not reachable: " + e);
            return false;
        }
    }

    /**
     * Whether a tap paid: its last answer is the card's TC, which it gives for the bank's approval.
     */
    public static boolean approved(List<byte[]> responses) {
        byte[] last = responses.isEmpty() ? null : responses.get(responses.size() - 1);
        byte[] cid = last == null || !"9000".equals(statusWord(last)) ? null : find(Arrays.copyOf(last, last.length - 2), "77", "9F27");
        return cid != null && (cid[0] & 0xC0) == 0x40;
    }

    /**
     * The status word of a response.
     */
    public static String statusWord(byte[] response) {
        return HashUtils.toHex(Arrays.copyOfRange(response, response.length - 2, response.length));
    }

    private static byte[] send(HostApduService card, List<byte[]> responses, byte[] command) {
        byte[] response = card.processCommandApdu(command, null);
        responses.add(response);
        return response != null && "9000".equals(statusWord(response)) ? Arrays.copyOf(response, response.length - 2) : null;
    }

    private static byte[] select(byte[] name) {
        return command("00A40400", name);
    }

    private static byte[] command(String header, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(HashUtils.fromHex(header), 0, 4);
        out.write(data.length);
        out.write(data, 0, data.length);
        out.write(0);
        return out.toByteArray();
    }

    /**
     * The terminal's values of a data object list.
     */
    private static byte[] terminalData(byte[] dol, long amount, String currency) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (DolBuilder.Entry entry : DolBuilder.fromBytes(dol).getEntries()) {
            // Any tag not named below gets zero bytes of the length the list asks for. An EMV
            // terminal would instead fill in its own values, such as the transaction date (9A),
            // the transaction type (9C) and the terminal verification results (95).
            byte[] value = new byte[entry.getValue()];
            switch (HashUtils.toHex(entry.getTag())) {
                case "9F02":
                    value = HashUtils.fromHex(String.format("%012d", amount));
                    break;
                case "5F2A":
                case "9F1A":
                    value = HashUtils.fromHex(currency);
                    break;
                case "9F37":
                    new SecureRandom().nextBytes(value);
                    break;
                case "9F66":
                    value = HashUtils.fromHex("36000000");
                    break;
                default:
                    break;
            }
            out.write(value, 0, entry.getValue());
        }
        return out.toByteArray();
    }

    private static byte[] find(byte[] data, String... path) {
        byte[] value = data;
        for (String tag : path) {
            Tlv tlv = Tlv.parse(value);
            value = tlv == null ? null : tlv.getValue(HashUtils.fromHex(tag));
            if (value == null) return null;
        }
        return value;
    }
}
