/*
 * Wraps a payload string as a compact JWE, using RSA-OAEP-256 with the public key whose body is
 * SdkConfig.clientHash, A256CBC-HS512 for the content, and the key ID from SdkConfig.clientHashId.
 */
package security

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.RSAEncrypter
import com.nimbusds.jose.jwk.RSAKey
import app.settings.SdkConfig
import uz.myid.android.sdk.data.request.EncryptDataRequest
import java.security.interfaces.RSAPublicKey

internal class EncryptDataBuilder(private val payload: String) {
	
	fun build(): EncryptDataRequest {
		return try {
			val key: RSAPublicKey = RSAKey.parseFromPEMEncodedObjects(
				"-----BEGIN PUBLIC KEY-----\n" +
					SdkConfig.clientHash +
					"\n-----END PUBLIC KEY-----"
			).toRSAKey().toRSAPublicKey()
			val jweHeader = JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256CBC_HS512).run {
				keyID(SdkConfig.clientHashId)
				// The custom iat header holds milliseconds since the epoch.
				customParam("iat", System.currentTimeMillis())
			}
			EncryptDataRequest(
				Payload(payload).let {
					JWEObject(jweHeader.build(), it).run {
						encrypt(RSAEncrypter(key))
						serialize()
					}
				}
			)
		} catch (e: Exception) {
			// On any exception the request carries the exception message in place of the token.
			EncryptDataRequest(e.message ?: "")
		}
	}
}
