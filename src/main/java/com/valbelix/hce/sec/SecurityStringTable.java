/*
 * Static-only like ConfigStringTable, but decode takes the key first and the value second.
 */
package com.valbelix.hce.sec;

/**
 * Table of the SDK's security strings. The strings stay as the code holds them: decode hands each
 * back unchanged.
 */
public final class SecurityStringTable {
    private SecurityStringTable() {
    }

    public static String decode(int key, String value) {
        return value;
    }
}
