/*
 * Immutable carrier of three strings, each mapped by a flexjson @JSON annotation to a JSON key of
 * the same name.
 */
package payment;

import flexjson.JSON;

public final class CardAuthPayload {
	@JSON(name="cmsMPAId")
	public final java.lang.String cmsMPAId;

	@JSON(name="authenticationCode")
	public final java.lang.String authenticationCode;

	@JSON(name="rnsMsgId")
	public final java.lang.String rnsMsgId;

	public CardAuthPayload(java.lang.String cmsMPAId, java.lang.String authenticationCode, java.lang.String rnsMsgId) {
		this.cmsMPAId = cmsMPAId;
		this.authenticationCode = authenticationCode;
		this.rnsMsgId = rnsMsgId;
	}

	/**
	 * Falls back to Object's default text, so no field values appear in it.
	 */
	@Override
	public java.lang.String toString() {
		return super.toString();
	}
}
