/*
 * The private constructor keeps it static-only; decode's int key has no effect on the result.
 */
package com.valbelix.hce.sec;

/**
 * Table of the SDK's configuration strings. The strings stay as the code holds them: decode hands
 * each back unchanged.
 */
public final class ConfigStringTable {
    private ConfigStringTable() {
    }

    public static String decode(String value, int key) {
        return value;
    }
}
