/*
 * Immutable JSON body whose one field flexjson writes as userId.
 */
package payment;

import flexjson.JSON;

/**
 * A request on behalf of the wallet's user.
 */
public class BaseRequest {
    @JSON(name = "userId")
    public final String userId;

    public BaseRequest(String userId) {
        this.userId = userId;
    }
}
