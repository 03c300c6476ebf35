/*
 * Builds ApduResponse tasks for card events: provisioning, suspension, resume, single-use key
 * storage and card configuration. Each task has an execute step and an onSuccess step, and those
 * steps call CardService2, CardStore and the ProvisionListener. To find a card, the code takes a
 * card id, looks it up in the CardService history to get an app id, then picks the CardStore entry
 * whose external id appears inside that app id. Provisioning first looks in the history for a card
 * with the same external reference. It compares expiry dates to decide whether to replace the
 * stored card or return its record. saveProvision and saveSingleUseKey run when the task is built,
 * not when it executes.
 */
package payment;

import android.app.Application;

import com.valbelix.cbp.dao.card.DigitizedCardProfileWrapperExt;
import com.valbelix.cbp.dao.credentials.SingleUseKey;
import com.valbelix.cbp.dao.credentials.SingleUseKeyWrapper;
import com.valbelix.cbp.dao.profile.MostData;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.card.CardDetails;

import java.util.List;

public class CardProvisioner {

    private final CardService2 cardService;
    private final CardStore cardRegistry;
    private final CardService profileStore;
    private final Logger environment;
    private final Application application;

    public CardProvisioner(CardService2 cardService,
                           CardService profileStore,
                           Logger environment,
                           CardStore cardRegistry,
                           Application application) {
        this.cardService = cardService;
        this.profileStore = profileStore;
        this.environment = environment;
        this.cardRegistry = cardRegistry;
        this.application = application;
    }

    /**
     * Reads the full history with getHistory(true). The loop does not break, so the last entry
     * whose card id equals the hex form of selectResponseAid supplies the app id. The method
     * returns the first stored card whose external id is a substring of that app id, and null if
     * nothing matches. Example: app id "A-77" matches a stored card with external id "77".
     */
    private CardDetails findCardDetails(final ByteData selectResponseAid) {
        final List<ContactlessSession> transactionLog = profileStore.getHistory(true);
        String card = "";
        for (ContactlessSession r : transactionLog) {
            if (r.getCardId().equals(selectResponseAid.toHexString())) {
                card = r.getAppId();
            }
        }
        if (!card.isEmpty()) {
            final List<CardDetails> localCards = cardRegistry.getCards();
            for (CardDetails c : localCards) {
                if (card.contains(c.getExternalId())) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when no card details are found, so listeners can be handed a null card.
     */
    private HCECard findHceCard(final ByteData selectResponseAid) {
        final CardDetails card = findCardDetails(selectResponseAid);
        return card == null ? null : card.getHCECard();
    }

    /**
     * The profile is saved as soon as this method runs. The task's execute later removes the card
     * by id and marks the registry entry PROVISIONED. cardId is copied into a final local so the
     * anonymous task can read it.
     */
    private ApduResponse createProvisionTask(final DigitizedCardProfileWrapperExt c) throws CryptoException, InvalidInputException, NotInitializedException {
        environment.info("------ PROVISION CARD ----- " + c.getCardId());
        cardService.saveProvision(c);
        final String cardId = c.getCardId();
        return new ApduResponse(environment) {

            @Override
            public void execute() {
                // Any exception from removal or the status update is logged at verbose level and
                // not rethrown.
                try {
                    cardService.removeCard(cardId);
                    cardRegistry.updateStatus(findCardDetails(ByteData.fromHex(cardId)), CardState.PROVISIONED);
                } catch (Exception e1) {
                    logger.verbose(e1.getMessage());
                }
            }

            @Override
            public void onSuccess(ProvisionListener listener) {
                // forgetCards is called before the provisioned card is looked up for the listener.
                cardRegistry.forgetCards();
                logger.info("CARD PROVISION COMPLETE");
                listener.cardProvisionCompleted(findHceCard(ByteData.fromHex(c.getCardId())));
            }
        };
    }

    /**
     * If no history entry carries the new card's external reference, the card is provisioned at
     * once. Otherwise each matching stored card is compared by expiry. A stored card with an older
     * expiry is marked failed. A stored card with the same or a later expiry is returned as is,
     * and the new profile is then not saved.
     */
    public ApduResponse provisionCard(final DigitizedCardProfileWrapperExt c) throws CryptoException, InvalidInputException, NotInitializedException {

        final String externalCardRef = c.getMostData().getExternalCard().getCardRef();
        if (hasCardRef(externalCardRef)) {
            // Expiry dates are compared as parsed integers, so an expiry string that is not
            // numeric throws NumberFormatException from this method.
            final int newExpiry = Integer.parseInt(c.getMostData().getExternalCard().getExpiryDate());
            final List<ContactlessSession> transactionLog = profileStore.getHistory(false);
            for (final ContactlessSession r : transactionLog) {
                // The app id of each history entry is read back as the serialized MostData of that
                // card, and its external reference is compared.
                final MostData oldMost = (MostData) new JsonMapper<>(MostData.class).fromBytes(r.getAppId().getBytes());
                if (oldMost.getExternalCard().getCardRef().equals(externalCardRef)) {
                    // found card ref, compare exp date
                    final int oldExpiry = Integer.parseInt(oldMost.getExternalCard().getExpiryDate());
                    // A newer expiry marks the stored card failed and the loop continues; if
                    // nothing else returns, the new card is provisioned below.
                    if (newExpiry > oldExpiry) {
                        cardService.markCardFailed(ByteData.fromHex(r.getCardId()));
                    } else {
                        // Reached when the new expiry is not greater than the stored one, for
                        // example new 25 against old 25. The task does nothing on execute or
                        // onSuccess. Its buildResult reports the stored card's id, reference and
                        // expiry.
                        return new RemoteTask(environment) {

                            @Override
                            public DcRecord buildResult() {
                                final DcRecord rec = new DcRecord();
                                rec.dcId = r.getCardId();
                                rec.mostData = new MostDataRecord();
                                rec.mostData.cardRef = oldMost.getExternalCard().getCardRef();
                                rec.mostData.expiryDate = oldMost.getExternalCard().getExpiryDate();
                                return rec;
                            }

                            @Override
                            public void execute() {
                            }

                            @Override
                            public void onSuccess(ProvisionListener listener) {
                            }
                        };
                    }
                }
            }
        }
        // Reached when no reference matched, or when every matching card had an older expiry and
        // was marked failed. Example: new 30 against old 25 marks the old card failed and
        // provisions the new one.
        return createProvisionTask(c);
    }

    /**
     * Builds a task that suspends the card in CardService2 on execute and tells the listener on
     * success.
     */
    public ApduResponse suspendCard(final ByteData selectResponseAid) {
        return new ApduResponse(environment) {
            private boolean suspended;

            @Override
            public void execute() {
                try {
                    logger.info("------ SUSPEND CARD -------");
                    cardService.suspend(selectResponseAid);
                    // Set only if suspend returns without throwing one of the two exceptions
                    // caught below.
                    suspended = true;
                } catch (NotInitializedException | InvalidInputException e1) {
                    logger.debug(e1.getMessage());
                }
            }

            @Override
            public void onSuccess(ProvisionListener listener) {
                // A card that the service failed to suspend is not reported as suspended.
                if (!suspended) return;
                logger.info("CARD SUSPENDED");
                listener.cardSuspended(findHceCard(selectResponseAid));
            }
        };
    }

    /**
     * Builds a ProvisioningRequest with one TransactionBatch per id from listCardIds. Each batch
     * holds the card id, its countProfiles count and no transactions. The request also carries
     * device info built from the application and an IssuerData created empty here. Any exception
     * returns null instead.
     */
    private CardConfig buildCardConfig() {
        final IssuerData issuerData = new IssuerData();
        try {
            final List<String> cardIds = cardService.listCardIds();
            final TransactionBatch[] cardProfiles = new TransactionBatch[cardIds.size()];
            int i = 0;
            for (final String dcId : cardIds) {
                final int count = cardService.countProfiles(dcId);
                final TransactionBatch profile = new TransactionBatch();
                profile.setDcId(dcId);
                profile.setKeyCount(count);
                profile.setTransactions((TransactionData[]) null);
                cardProfiles[i] = profile;
                i++;
            }
            final ProvisioningRequest prov = new ProvisioningRequest();
            prov.setCardProfiles(cardProfiles);
            prov.setMobileDevice(new DeviceInfo(application));
            prov.setMpaData(issuerData);
            final CardConfig config = new CardConfig();
            config.setRequest(prov);
            return config;
        } catch (final Exception e1) {
            // nop
        }
        return null;
    }

    /**
     * Returns true at the first history entry, from getHistory(false), whose parsed external card
     * reference equals cardRef.
     */
    private boolean hasCardRef(final String cardRef) {
        final List<ContactlessSession> transactionLog = profileStore.getHistory(false);
        for (final ContactlessSession r : transactionLog) {
            final MostData mostData = (MostData) new JsonMapper<>(MostData.class).fromBytes(r.getAppId().getBytes());
            if (mostData.getExternalCard().getCardRef().equals(cardRef)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Looks up the card and records its status before the key is stored, so that onSuccess can
     * compare the status then with the status at success time. The key is saved right away, and
     * execute does nothing.
     */
    public ApduResponse provisionSingleUseKey(final SingleUseKeyWrapper sukWrap) throws CryptoException, InvalidInputException, LdeException {
        // store suk
        environment.info("------PROVISION SUK-------");
        final SingleUseKey suk = sukWrap.toSingleUseKey();
        final CardDetails details = findCardDetails(suk.getDigitizedCardId());
        final CardStatus initialStatus = details.getStatus();
        cardService.saveSingleUseKey(suk);
        return new ApduResponse(environment) {
            @Override
            public void onSuccess(ProvisionListener listener) {
                // Reports activation if the card is NOT_ACTIVATED at success time, or if it went
                // from SUSPENDED at creation to ACTIVATED now. Example: SUSPENDED then ACTIVATED
                // calls cardActivated, while ACTIVATED then ACTIVATED calls nothing.
                CardStatus status = details.getStatus();
                if (details != null && (status == CardStatus.NOT_ACTIVATED
                        || initialStatus == CardStatus.SUSPENDED && status == CardStatus.ACTIVATED)) {
                    logger.info("CARD ACTIVATED PROVISION SUK");
                    listener.cardActivated(details.getHCECard());
                }
            }

            @Override
            public void execute() {
                //ignore
            }
        };
    }

    /**
     * Does no work on execute. On success it always reports the card as activated, and the card
     * may be null if the lookup finds nothing.
     */
    public ApduResponse resumeCard(final ByteData selectResponseAid) {
        return new ApduResponse(environment) {
            @Override
            public void onSuccess(ProvisionListener listener) {
                logger.info("CARD ACTIVATED resume");
                listener.cardActivated(findHceCard(selectResponseAid));
            }

            @Override
            public void execute() {
                //ignore
            }
        };
    }

    /**
     * The configuration is rebuilt on every getResult call and is null if building it failed.
     * execute and onSuccess do nothing.
     */
    public ApduResponse configureCards() {
        return new ApduResponse(environment) {

            @Override
            public Object getResult() {
                return buildCardConfig();
            }

            @Override
            public void execute() {

            }

            @Override
            public void onSuccess(ProvisionListener listener) throws Exception {

            }

        };
    }
}
