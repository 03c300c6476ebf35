/*
 * Wraps a JSON reply in an immutable status, message and typed payload. The flag methods compare
 * status with the constants in Result, and isDataNotNull guards reads of the payload.
 */
package uz.maroqand.asakamobile.data.api.model.core_json;

import uz.maroqand.asakamobile.data.api.common.Result;

/**
 * Status 0 means success and -14 means an expired token; data is not checked for null. Declared in
 * Java so that callers may read each value as a property or by its getter.
 */
public class BaseResponse<T> {
    private final int status;
    private final String message;
    /**
     * The constructor accepts null data, so read it only after isDataNotNull returns true.
     */
    private final T data;

    public BaseResponse(int status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return status == Result.SUCCESS;
    }

    public boolean isTokenExpired() {
        return status == Result.TOKEN_EXPIRED;
    }

    public boolean isDataNotNull() {
        return data != null;
    }
}
