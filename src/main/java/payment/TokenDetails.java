/*
 * Mutable holder of four public strings, each mapped by a flexjson @JSON annotation to a key of
 * the same name.
 */
package payment;

import flexjson.JSON;

public final class TokenDetails {
	@JSON(name="accountParameterIndex")
	public java.lang.String accountParameterIndex;

	@JSON(name="tokenProvider")
	public java.lang.String tokenProvider;

	@JSON(name="tokenUniqueReference")
	public java.lang.String tokenUniqueReference;

	@JSON(name="provisionTokenReference")
	public java.lang.String provisionTokenReference;

	/**
	 * Falls back to Object's default text, so no field values appear in it.
	 */
	@Override
	public java.lang.String toString() {
		return super.toString();
	}
}
