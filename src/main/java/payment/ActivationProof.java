/*
 * Immutable body of two strings; flexjson writes them under the names proof and payload given in
 * their annotations.
 */
package payment;

import flexjson.JSON;

/**
 * The proof that a service request was carried out, with the result the server asked for.
 */
public final class ActivationProof {
    @JSON(name = "proof")
    public final String proof;

    @JSON(name = "payload")
    public final String payload;

    public ActivationProof(String proof, String payload) {
        this.proof = proof;
        this.payload = payload;
    }
}
