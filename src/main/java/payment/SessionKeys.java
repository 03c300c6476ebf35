/*
 * Holds a pair of 16-byte session keys, an 8-byte idn and an ATC. Any part that is not supplied is
 * filled from CryptoRandom, and the ATC starts from the char value 1. The fields are public final,
 * so only the contents can change, through wipe().
 */
package payment;

public final class SessionKeys {
	public final ByteData umdSessionKey;
	public final ByteData mdSessionKey;
	public final ByteData idn;
	public final ByteData atc;

	public SessionKeys() {
		final CryptoRandom random = CryptoRandom.INSTANCE;
		this.umdSessionKey = random.getRandomByteArray(16);
		this.mdSessionKey = random.getRandomByteArray(16);
		this.idn = random.getRandomByteArray(8);
		this.atc = ByteData.fromChar((char) 1);  //initial ATC
	}

	/**
	 * The argument order is ATC before Idn, which differs from the field order. Each null argument
	 * is replaced independently. For example, passing null only for Idn keeps the given keys and
	 * ATC and draws 8 random bytes for the idn.
	 */
	public SessionKeys(final ByteData UmdSessionKey, final ByteData MdSessionKey, final ByteData Atc, final ByteData Idn) {
		final CryptoRandom random = CryptoRandom.INSTANCE;
		this.umdSessionKey = UmdSessionKey == null ? random.getRandomByteArray(16) : UmdSessionKey;
		this.mdSessionKey = MdSessionKey == null ? random.getRandomByteArray(16) : MdSessionKey;
		this.idn = Idn == null ? random.getRandomByteArray(8) : Idn;
		this.atc = Atc == null ? ByteData.fromChar((char) 1) : Atc;
	}

	/**
	 * Clears the contents through SecureWipe; the final fields keep pointing at the same ByteData
	 * objects.
	 */
	public final void wipe() {
		SecureWipe.wipe(umdSessionKey);
    SecureWipe.wipe(mdSessionKey);
    SecureWipe.wipe(atc);
    SecureWipe.wipe(idn);
	}
}
