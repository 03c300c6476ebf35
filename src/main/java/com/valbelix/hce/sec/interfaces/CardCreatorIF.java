/*
 * createNewCard takes the new card's fields as separate strings, the ATC values included, while
 * updateExistingCard takes whole CardDetails; both may throw the unchecked HTTPException.
 */
package com.valbelix.hce.sec.interfaces;

import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.internal.card.CardDetails;

public interface CardCreatorIF {
    void createNewCard(String reference, CardNetwork cardType, String cardNumber, String expiryDate, String logFormat,
                       String lastOnlineAtc, String lastOnlineAtcTime, String atc) throws HTTPException;

    void updateExistingCard(CardDetails card) throws HTTPException;
}
