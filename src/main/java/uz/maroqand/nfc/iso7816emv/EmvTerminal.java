/*
 * Builds the byte value a terminal supplies for a requested tag and length. Its single static
 * method maps each known tag to fixed, padded, date-based or random bytes and fits them to the
 * length. It keeps no state apart from one shared random source.
 */
package uz.maroqand.nfc.iso7816emv;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

import uz.maroqand.nfc.model.enums.CountryCodeEnum;
import uz.maroqand.nfc.model.enums.CurrencyEnum;
import uz.maroqand.nfc.model.enums.TransactionTypeEnum;
import fr.devnied.bitlib.BytesUtils;

public final class EmvTerminal {

    private static final SecureRandom random = new SecureRandom();

    private EmvTerminal() {
    }

    public static byte[] constructValue(final TagAndLength tagAndLength) {
        // Starts zero-filled at the requested length, so unlisted tags come back as all zeros; a
        // negative length throws NegativeArraySizeException.
        final byte[] value = new byte[tagAndLength.getLength()];
        byte[] valueTag = null;
        // Codes below are left-padded to twice the length and parsed two hex digits per byte, so
        // 978 at length 2 becomes "0978", bytes 0x09 0x78.
        if (tagAndLength.getTag() == EmvTags.TERMINAL_TRANSACTION_QUALIFIERS) {
            final TerminalTransactionQualifiers terminalTransactionQualifiers = new TerminalTransactionQualifiers();
            terminalTransactionQualifiers.setContactlessEMVmodeSupported(true);
            terminalTransactionQualifiers.setReaderIsOfflineOnly(true);
            valueTag = terminalTransactionQualifiers.getBytes();
        } else if (tagAndLength.getTag() == EmvTags.TERMINAL_COUNTRY_CODE) {
            // code ISO 3166-1-numeric de France
            valueTag = BytesUtils.fromString(StringUtils.leftPad(String.valueOf(CountryCodeEnum.FR.getNumeric()), tagAndLength.getLength() * 2, "0"));
        } else if (tagAndLength.getTag() == EmvTags.TRANSACTION_CURRENCY_CODE) {
            // code ISO 4217-numeric euro : 978
            valueTag = BytesUtils.fromString(StringUtils.leftPad(String.valueOf(CurrencyEnum.EUR.getISOCodeNumeric()), tagAndLength.getLength() * 2, "0"));
        } else if (tagAndLength.getTag() == EmvTags.TRANSACTION_DATE) {
            // The six yyMMdd digits of the system clock's date pack two per byte into three bytes.
            valueTag = BytesUtils.fromString(new SimpleDateFormat("yyMMdd").format(new Date()));
        } else if (tagAndLength.getTag() == EmvTags.TRANSACTION_TYPE) {
            valueTag = new byte[]{(byte) TransactionTypeEnum.PURCHASE.getKey()};
        } else if (tagAndLength.getTag() == EmvTags.AMOUNT_AUTHORISED_NUMERIC) {
            valueTag = BytesUtils.fromString("00");
        } else if (tagAndLength.getTag() == EmvTags.TERMINAL_TYPE) {
            valueTag = new byte[]{0x22};
        } else if (tagAndLength.getTag() == EmvTags.TERMINAL_CAPABILITIES) {
            valueTag = new byte[]{(byte) 0xE0, (byte) 0xA0, 0x00};
        } else if (tagAndLength.getTag() == EmvTags.ADDITIONAL_TERMINAL_CAPABILITIES) {
            valueTag = new byte[]{(byte) 0x8E, 0x00, (byte) 0xB0, 0x50, 0x05};
        } else if (tagAndLength.getTag() == EmvTags.DS_REQUESTED_OPERATOR_ID) {
            valueTag = BytesUtils.fromString("7345123215904501");
        } else if (tagAndLength.getTag() == EmvTags.UNPREDICTABLE_NUMBER) {
            // Random bytes go straight into value, so valueTag stays null and the copy is skipped.
            random.nextBytes(value);
        }
        if (valueTag != null) {
            // Copies at most the requested length: a longer value is cut at the end, and a shorter
            // one keeps trailing zeros, e.g. "00" into length 6 gives six zero bytes.
            System.arraycopy(valueTag, 0, value, 0, Math.min(valueTag.length, tagAndLength.getLength()));
        }
        return value;
    }
}
