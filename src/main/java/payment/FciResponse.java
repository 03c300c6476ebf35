/*
 * Builds an APDU response object from a SELECT reply, and can rewrite the PDOL inside it. parse
 * walks down the nested TLVs 6F, then A5, then 9F38, merges the caller's entries into that PDOL,
 * writes each level back outward and pairs the rebuilt bytes with status 9000. If the reply cannot
 * be parsed as TLV, or a level is missing while entries are given, the raw bytes are wrapped
 * unchanged and getPdol returns null.
 */
package payment;

import java.util.List;

/**
 *  <P>
 *  Wrapper for SELECT application response.
 *  <P/>
 */
public class FciResponse extends ApduChannel {

    public static final byte[] FCI_TEMPLATE_TAG = new byte[]{(byte) 0x6F};
    public static final byte[] FCI_PROPRIETARY_TAG = new byte[]{(byte) 0xA5};
    public static final byte[] PDOL_TAG = new byte[]{(byte) 0x9F, (byte) 0x38};
    public static final byte[] SUCCESS_WORD = new byte[]{(byte) 0x90, (byte) 0x00};

    private final DolBuilder pdol;


    /**
     *  Parses a raw SELECT response and, when entries are given, merges them into the PDOL
     *  of the FCI proprietary template. Returns null for responses shorter than 3 bytes.
     */
    public static FciResponse parse(byte[] response, List<DolBuilder.Entry> pdolEntries) {

        if (response.length < 3) {
            return null;
        }

        // The TLVs are parsed from a copy, so the setValue edits below never touch the caller's
        // array, which the fallback paths wrap as it came in.
        byte[] responseCopy = new byte[response.length];

        System.arraycopy(response, 0, responseCopy, 0, responseCopy.length);
        Tlv fci = Tlv.parse(responseCopy);


        if (fci == null) {
            return new FciResponse(response);
        }


        if ((pdolEntries != null) && (!pdolEntries.isEmpty())) {
            Tlv template = Tlv.parse(fci.getValue(FCI_TEMPLATE_TAG));
            if (template == null) {
                return new FciResponse(response);
            }
            Tlv proprietary = Tlv.parse(template.getValue(FCI_PROPRIETARY_TAG));
            if (proprietary == null) {
                return new FciResponse(response);
            }

            DolBuilder pdol = DolBuilder.fromBytes(proprietary.getValue(PDOL_TAG));
            // Entries are put one by one into the PDOL read from the reply; how a tag already
            // present is treated depends on DolBuilder.put.
            for (DolBuilder.Entry entry : pdolEntries) {
                pdol.put(entry.getTag(), entry.getValue());
            }
            // Each level is encoded and stored into its parent from the inside out, because a
            // parent's value holds its child's encoded bytes; leaving out a step would keep the
            // old PDOL in the output.
            proprietary.setValue(PDOL_TAG, pdol.toBytes());
            template.setValue(FCI_PROPRIETARY_TAG, proprietary.toBytes());
            fci.setValue(FCI_TEMPLATE_TAG, template.toBytes());
        }

        // Also reached when no entries were given, in which case the parsed FCI goes through
        // unchanged.
        return new FciResponse(fci);
    }

    public DolBuilder getPdol() {
        return pdol;
    }

    private FciResponse(Tlv fci) {
        // The rebuilt FCI bytes become the data part and SUCCESS_WORD the status, so a parsed
        // response always carries 9000.
        super(ByteData.wrap(fci.toBytes()), ByteData.wrap(SUCCESS_WORD));
        // The PDOL is read again from the final tree, so it includes any merged entries.
        pdol = extractPdol(fci);
    }

    private static DolBuilder extractPdol(Tlv fci) {

        Tlv fciTemplate = Tlv.parse(fci.getValue(FCI_TEMPLATE_TAG));
        if (fciTemplate == null) {
            return null;
        }

        Tlv fciPropriatary = Tlv.parse(fciTemplate.getValue(FCI_PROPRIETARY_TAG));
        if (fciPropriatary == null) {
            return null;
        }

        return DolBuilder.fromBytes(fciPropriatary.getValue(PDOL_TAG));
    }


    /**
     * Fallback wrapper for replies that could not be handled as TLV; it has no PDOL.
     */
    private FciResponse(byte[] content) {
        super(ByteData.wrap(content));
        this.pdol = null;
    }


}
