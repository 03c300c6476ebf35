/*
 * Holds the result element of an XML reply, filled field by field through Simple XML, and sorts
 * its status into success or an expired token.
 */
package uz.maroqand.asakamobile.data.api.common;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Declared in Java, so that Kotlin callers may read isSuccess and isTokenExpired as properties or
 * call them as isSuccess() and isTokenExpired().
 */
@Root(name = "result", strict = false)
public class Result {

    /**
     * With strict = false on the class unknown elements are ignored, and required = false leaves a
     * missing element null instead of failing the read.
     */
    @Element(name = "message", required = false)
    private String message;

    @Element(name = "serverTime", required = false)
    private Long serverTime;

    @Element(name = "status", required = false)
    private Integer status;

    /**
     * These are the only status values tested; any other status, such as 1, makes both checks
     * false.
     */
    public static final int SUCCESS = 0;
    public static final int TOKEN_EXPIRED = -14;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * A missing status element leaves this null, which counts as neither success nor an expired
     * token.
     */
    public boolean isSuccess() {
        // The null check must come first, because comparing an Integer with an int unboxes it and
        // would throw NullPointerException on null.
        return status != null && status == SUCCESS;
    }

    public boolean isTokenExpired() {
        return status != null && status == TOKEN_EXPIRED;
    }
}
