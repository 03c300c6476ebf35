/*
 * Immutable-reference holder for an HTTP status code and the body bytes, validated when it is
 * built. The constructor rejects a status outside 100 to 599 and a null body, so every instance
 * has a usable code and array. toString reports the code and body length only.
 */
package com.quatalin.hce.http;

import com.valbelix.hce.sec.ConfigStringTable;
import com.valbelix.hce.sec.SecurityStringTable;

/**
 * A response from HTTP call. Holds status code and content bytes
 */
public class HTTPResponse {
    public static final int HTTP_OK = 200;
    private final int statusCode;
    private final byte[] content;

    /**
     * Creates a new response. statusCode should be in range [100; 599]. content should be non-null
     */
    public HTTPResponse(int statusCode, byte[] content) {
        // Both bounds are inclusive: 100 and 599 pass, while 99 or 600 throw before any field is
        // assigned.
        if (statusCode < 100 || statusCode > 599) {
            throw new IllegalArgumentException(SecurityStringTable.decode(135,
                    "T|h~~\u007f-m`tt2~afb7~xvw<jwkhhl#tjutakfn,\u007foawt>3") + statusCode
                    + SecurityStringTable.decode(57, "9sh<!//pa-1d{s~q"));
        }
        // An empty array is accepted; only null fails, so getContent and toString never see null.
        if (content == null) {
            throw new IllegalArgumentException(ConfigStringTable.decode("Ehf}oex-g|0cwba|dr|5:zh=rzarv#ahvsq", 6));
        }
        this.statusCode = statusCode;
        // The caller's array is kept as is, so changes made to it later show through getContent.
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(SecurityStringTable.decode(6, "NS\\YXn\u007f}aacti``tbbkZu\u007fy "));
        sb.append(statusCode);
        sb.append(SecurityStringTable.decode(5, ")&dgg~nby cu\u007fug|("));
        // Only the length goes into the text, never the body bytes themselves.
        sb.append(content.length);
        sb.append('}');
        return  sb.toString();
    }
}
