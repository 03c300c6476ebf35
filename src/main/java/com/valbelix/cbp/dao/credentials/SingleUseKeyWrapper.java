package com.valbelix.cbp.dao.credentials;

/**
 * A network's form of a single-use key.
 */
public interface SingleUseKeyWrapper {
    SingleUseKey toSingleUseKey();
}
