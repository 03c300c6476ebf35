/*
 * One void report per failed check: root, debugging, integrity; nothing is returned.
 */
package com.valbelix.hce.sec.interfaces;

/**
 * Reports a compromised device to the server.
 */
public interface SecurityServiceClientIF {
    void reportRooted();

    void reportDebug();

    void reportIntegrity();
}
