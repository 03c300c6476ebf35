/*
 * Plain flexjson target: each public field is filled from the JSON key named in its annotation.
 */
package payment;

import flexjson.JSON;

/**
 * The answer to /v2/register: the wallet's user id (hex) and the server's public key (Base64).
 */
public class RegistrationResponse {
    @JSON(name = "userId")
    public String userId;

    @JSON(name = "trsaKey")
    public String trsaKey;
}
