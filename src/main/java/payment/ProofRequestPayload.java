/*
 * Immutable holder of three strings that flexjson serializes under the names given in each @JSON
 * annotation. toString gives Object's identity form, not the values.
 */
package payment;

import flexjson.JSON;

public final class ProofRequestPayload {

    @JSON(name = "cmsMPAId")
    public final String cmsMPAId;

    @JSON(name = "proofRequest")
    public final String proofRequest;

    @JSON(name = "rnsMsgId")
    public final String rnsMsgId;

    public ProofRequestPayload(String cmsMPAId, String proofRequest, String rnsMsgId){
        this.cmsMPAId = cmsMPAId;
        this.proofRequest = proofRequest;
        this.rnsMsgId = rnsMsgId;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
