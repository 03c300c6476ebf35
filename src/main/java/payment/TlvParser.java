package payment;

/**
 * The TlvParser is used to parse TLV encoded data and propagate each value
 * encountered to the parser's CommandHandler for processing.
 */

public class TlvParser {
    
    /**
     * Parses TLV encoded data and calls the command handler for each TLV element.
     * 
     * @param data the input data in TLV format
     * @param offset the offset within the data of the first tag
     * @param length the number of bytes of data to read
     * @param handler the command handler that the parser will delegate to
     * @throws WalletException if the data is malformed
     */
    public static void parse(byte[] data, int offset, int length, CommandHandler handler) throws WalletException {
        // Handles one- or two-byte tags only. Any out-of-bounds read or null input becomes a
        // WalletException.
        int tlvLength;
        short tag;
        int end = offset + length;

        while (offset < end) {
            try {
            	byte firstTagByte = data[offset];
            	
            	// Low five bits all set marks a two-byte tag that is read as a short; otherwise
            	// the single byte is the tag.
            	if((byte) (firstTagByte & 0x1F) == 0x1F){
		    		tag = SecureWipe.readShort(data, offset);
		    		offset += 2;
	    		}
		    	else{
		    		tag = 0;
		    		offset += 1;
		    	}

                tlvLength = TlvLengthReader.readLength(data, offset);
                int valueOffset = offset + TlvLengthReader.lengthSize(data, offset);

                if (tag == 0) {
                    // Casting the single byte to a short sign-extends it, so a tag byte such as
                    // 0x9F becomes negative.
                    tag = firstTagByte;
                }

                // valueOffset is past the length field. The handler receives the whole array and
                // must read only tlvLength bytes from there.
                handler.sendShortCommand(tag, tlvLength, data, valueOffset);

                // No check confirms that the value fits inside end. A length that runs past it
                // ends the loop without an exception unless the array itself is exceeded.
                offset = valueOffset + tlvLength;
            } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                throw new WalletException();
            }
        }
    }
}
