/*
 * JSON-mapped token references, status and provider, each public and mutable.
 */
package payment;

import flexjson.JSON;

public final class ProvisionedTokenInfo {
	@JSON(name="provisionTokenReference")
	public String provisionTokenReference;
	@JSON(name="tokenUniqueReference")
	public String tokenUniqueReference;
	@JSON(name="tokenStatus")
	public String tokenStatus;
	@JSON(name="tokenProvider")
	public String tokenProvider;
	
	/**
	 * Falls back to Object's identity text, not the field values.
	 */
	@Override
	public String toString() {
		return super.toString();
	}
}
