/*
 * Derives hashed transaction identifiers from card data through static methods. The DSRP and
 * M-Chip paths pack the PAN two digits per byte. They then hash it with either the encoded UCAF,
 * or the ATC and application cryptogram. The magstripe path builds a 32-byte value from truncated
 * hashes of the two track data fields. All hashing goes through the shared CryptoRandom instance.
 */
package payment;

/*
* Computes SHA-256 based transaction identifiers from PAN, UCAF, cryptogram and track data.
*/
public enum CryptogramGenerator {
    INSTANCE;
    
    private static CryptoRandom hasher = CryptoRandom.INSTANCE;

    // last 16 bytes of sha256(data)
    private static ByteData truncatedSha256(ByteData data) throws CryptoException {
        ByteData hash = hasher.sha256(ByteData.wrap(data.getBytes()));
        final int halfSha256Length = 16;
        byte[] result = new byte[halfSha256Length];
        // For a 32-byte SHA-256 digest this copies bytes 16 to 31, so the result is always 16
        // bytes long.
        System.arraycopy(hash.getBytes(), hash.length() - halfSha256Length, result, 0, halfSha256Length);
        return ByteData.wrap(result);
    }

    public static ByteData generateDsrpWithUcafTransactionIdentifier(ByteData pan, ByteData ucaf) throws CryptoException, InvalidInputException {
        if (pan == null) {
            throw new InvalidInputException("Pan is null");
        }
        if (ucaf == null) {
            throw new InvalidInputException("Ucaf is null");
        }
        // The PAN holds one digit per byte, and only the low nibble of each byte is used, so raw
        // digits and ASCII digits pack alike.
        if (pan.length() < 9 || pan.length() > 19) {
            throw new InvalidInputException("Pan length should be in between 9 to 19");
        }
        
        // An odd length needs one extra byte for the last digit: 9 digits give 5 bytes and 16
        // digits give 8.
        boolean isOdd = (pan.length() % 2 != 0);
        byte[] packedPan;
        if (isOdd) {
            packedPan = new byte[pan.length() / 2 + 1];
        } else {
            packedPan = new byte[pan.length() / 2];
        }
        // Packs two PAN digits per byte, padding an odd last digit with 0xF
        for (int i = 0, j = 0; i < pan.length() ; i += 2, j++) {
            packedPan[j] = (byte) (pan.byteAt(i) << 4 & 0xF0);
            // Example: PAN 123456789 packs to 12 34 56 78 9F; the ninth digit has no partner, so
            // 0xF fills its low nibble.
            if (isOdd && pan.length() - i == 1){
                packedPan[j] |= 0xF;
            }
            else {
                packedPan[j] |= (byte)(pan.byteAt(i + 1) & 0xF);
            }
        }
        
        // The hash input becomes the packed PAN followed by the ByteEncoder-encoded UCAF bytes,
        // restored from their hex form.
        String transactionIdentityHex = ByteData.wrap(ByteEncoder.encode(ucaf.getBytes())).toHexString();
        ByteData input = ByteData.wrap(packedPan);
        input.append(ByteData.fromHex(transactionIdentityHex));
        return CryptoRandom.INSTANCE.sha256(input);
    }
    
    /**
     * Hashes the packed PAN, then the ATC, then the cryptogram; only the PAN length is checked, so
     * ATC and cryptogram may be any length.
     */
    public static ByteData getMChip(ByteData pan, ByteData atc, ByteData cryptogram) throws CryptoException, InvalidInputException {
        if (pan == null) {
            throw new InvalidInputException("Pan is null");
        }
        if (atc == null) {
            throw new InvalidInputException("Atc is null");
        }
        if (cryptogram == null) {
            throw new InvalidInputException("Application Cryptogram is null");
        }
        if (pan.length() < 9 || pan.length() > 19) {
            throw new InvalidInputException("Pan length should be in between 9 to 19");
        }
        
        boolean isOdd = (pan.length() % 2 != 0);
        byte[] packedPan;
        if (isOdd) {
            packedPan = new byte[pan.length() / 2 + 1];
        } else {
            packedPan = new byte[pan.length() / 2];
        }
        // Same nibble packing and 0xF padding as in the DSRP path above.
        for (int i = 0, j = 0; i < pan.length() ; i += 2, j++) {
            packedPan[j] = (byte) (pan.byteAt(i) << 4 & 0xF0);
            if (isOdd && pan.length() - i == 1){
                packedPan[j] |= 0xF;
            }
            else {
                packedPan[j] |= (byte)(pan.byteAt(i + 1) & 0xF);
            }
        }
        
        ByteData input = ByteData.wrap(packedPan);
        input.append(atc);
        input.append(cryptogram);
        return hasher.sha256(input);
    }
    
    /**
     * Bytes 0 to 15 of the result hold the truncated hash of track 1 and bytes 16 to 31 that of
     * track 2. A missing or empty track leaves its half zero. Null is returned when neither track
     * has data.
     */
    public static ByteData getMagstripe(ByteData track1, ByteData track2) throws CryptoException, InvalidInputException {
        if ((track1 == null || track1.isEmpty()) && (track2 == null || track2.isEmpty())) {
            return null;
        } else if (track1 != null && !track1.isEmpty()) {
            if (track2 != null && !track2.isEmpty()){
                ByteData firstHalf = truncatedSha256(track1);
                ByteData secondHalf = truncatedSha256(track2);
                firstHalf.append(secondHalf);
                return firstHalf;
            }
            else {
                return padToLowerHalf(truncatedSha256(track1));
            }
        } else {
            return padToUpperHalf(truncatedSha256(track2));
        }
    }
    
    private static ByteData padToUpperHalf(ByteData data) {
        byte[] result = new byte[32];
        System.arraycopy(data.getBytes(), 0, result, 16, 16);
        return ByteData.wrap(result);
    }

    private static ByteData padToLowerHalf(ByteData data) throws CryptoException {
        byte[] result = new byte[32];
        System.arraycopy(data.getBytes(), 0, result, 0, 16);
        return ByteData.wrap(result);
    }
}
