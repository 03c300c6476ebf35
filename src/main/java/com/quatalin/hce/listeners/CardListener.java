/*
 * Success callbacks carry the card; failures carry the exception, with the card too when a status
 * change failed. replenishmentRequired also reports whether payment is still allowed.
 */
package com.quatalin.hce.listeners;

import com.quatalin.hce.dao.HCECard;

/**
 * Card events of the SDK, for the host app.
 */
public interface CardListener {
    void cardProvisionCompleted(HCECard card);

    void cardProvisionFailed(Exception exception);

    void cardActivated(HCECard card);

    void cardDeleted(HCECard card);

    void cardSuspended(HCECard card);

    void cardStatusChangeFailed(HCECard card, Exception exception);

    void replenishmentRequired(HCECard card, boolean paymentAllowed);
}
