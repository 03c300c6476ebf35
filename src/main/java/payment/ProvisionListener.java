/*
 * Callback interface with one method per card event: provision completed, activated, suspended and
 * deleted.
 */
package payment;

import com.quatalin.hce.dao.HCECard;

/**
 * Told when a remote management task has run and its proof was accepted.
 */
public interface ProvisionListener {
    void cardProvisionCompleted(HCECard card);

    void cardActivated(HCECard card);

    void cardSuspended(HCECard card);

    void cardDeleted(HCECard card);
}
