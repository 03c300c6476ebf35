/*
 * Has one constant, DCBP, the key by which the network registry's api lookup works.
 */
package com.quatalin.hce.dao;

/**
 * Card networks the SDK can digitize cards in.
 */
public enum CardNetwork {
    DCBP
}
