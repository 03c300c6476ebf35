/*
 * Its only member reports the suspended state as a boolean.
 */
package com.valbelix.hce.sec.interfaces;

public interface KeyRolloverWrapper {
    boolean isSuspended();
}
