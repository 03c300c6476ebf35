/*
 * Supplies a card's status; CardDetails.getStatus asks it first and uses its own fallback when it
 * returns null.
 */
package com.quatalin.hce.internal.common;

import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.internal.card.CardDetails;

public interface Statuser {
    CardStatus getStatus(CardDetails card);
}
