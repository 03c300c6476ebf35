/*
 * Maps card networks and card states to the integer codes kept in stored settings, and maps
 * network codes back to networks. DCBP is the only network with a code (3), and any unmapped
 * network or code gives -1 or null.
 */
package payment;

import com.quatalin.hce.dao.CardNetwork;

public final class CardNetworkCodes {
    public static int networkToCode(CardNetwork cardNetworkId) {
        switch (cardNetworkId) {
            case DCBP:
                return 3;
        }
        return -1;
    }

    public static CardNetwork codeToNetwork(int cardNetworkCode) {
        switch (cardNetworkCode) {
            default:
                return null;
            case 3:
                return CardNetwork.DCBP;
        }
    }

    /**
     * State codes run in steps of 100 in lifecycle order, from CREATED 0 to PROVISIONED 300; any
     * other state gives -1.
     */
    public static int stateToCode(CardState cardState) {
        switch (cardState) {
            case CREATED: return 0;
            case TOKENIZE_STARTED: return 100;
            case TOKENIZED: return 200;
            case PROVISIONED: return 300;
            default: return -1;
        }
    }
}
