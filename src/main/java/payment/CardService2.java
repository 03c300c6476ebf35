/*
 * Sits between callers and CardInfo. Provisioning stores profile JSON and keys through it, state
 * changes go through changeState, and getHistory rebuilds a ContactlessSession from every stored
 * profile on each call. The failed mark is kept in CardInfo's session service rather than the
 * tables, so listCardIds can name cards that getHistory(true) leaves out.
 */
package payment;

import com.quatalin.hce.dao.CardStatus;
import com.valbelix.cbp.dao.card.DigitizedCardProfileWrapperExt;
import com.valbelix.cbp.dao.credentials.SingleUseKey;
import com.valbelix.cbp.dao.profile.DigitizedCardProfileDCBP;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The DCBP network's card service ("lde") over the key store: provisioning, card states, keys, and
 * the provisioned cards as payment sessions.
 */
public class CardService2 implements CardService {
    private final CardInfo cardInfo;
    private final Logger logger;

    public CardService2(CardInfo cardInfo, Logger logger) {
        this.cardInfo = cardInfo;
        this.logger = logger;
    }

    /**
     * Starts the key store afresh: every profile, key and credential is dropped.
     */
    public void initialize() {
        // The session service is cleared as well, and isReady stays false until submit stores
        // credentials again.
        cardInfo.wipe();
    }

    @Override
    public boolean isReady() {
        return cardInfo.hasCredentials();
    }

    /**
     * One payment session per provisioned card; with removeDuplicates, cards whose provisioning
     * failed are left out.
     */
    @Override
    public ArrayList<ContactlessSession> getHistory(boolean removeDuplicates) throws NotInitializedException {
        ArrayList<ContactlessSession> sessions = new ArrayList<>();
        for (Map.Entry<String, byte[]> profile : cardInfo.getProfiles().entrySet()) {
            // Without removeDuplicates, cards marked failed get sessions too.
            if (removeDuplicates && cardInfo.getSessionService().isFailed(profile.getKey())) {
                continue;
            }
            DigitizedCardProfileDCBP card = new JsonMapper<DigitizedCardProfileDCBP>(DigitizedCardProfileDCBP.class).fromBytes(profile.getValue());
            // mostData goes back to JSON text for CardSettings, with a mapper for its runtime
            // class.
            String mostData = new JsonMapper<>(card.getMostData().getClass()).toJson(card.getMostData());
            try {
                sessions.add(new ContactlessSession(new CardSettings(profile.getKey(), mostData, card.getMppLiteModule()), cardInfo, logger));
            } catch (ConfigurationException e) {
                // A profile that CardSettings or ContactlessSession rejects is logged and skipped,
                // so there can be fewer sessions than stored profiles.
                logger.warn("Card %s has no usable profile: %s", profile.getKey(), e.getMessage());
            }
        }
        return sessions;
    }

    @Override
    public List<CardTransaction> getDetails(String sessionId) throws NotInitializedException, InvalidInputException {
        // Logged transactions oldest first; an unknown id gives an empty list, not an error.
        return cardInfo.getTransactions(sessionId);
    }

    @Override
    public void submit(MpaCredentials mpa) throws CryptoException, AlreadyInitializedException, InvalidInputException {
        if (!mpa.isValid()) {
            throw new InvalidInputException("Invalid credentials");
        }
        cardInfo.saveCredentials(mpa.cmsMpaId.getBytes(), mpa.mpaFingerPrint.getBytes());
    }

    public CardStatus getCardState(String cardId) {
        Integer state = cardInfo.getState(cardId);
        // null means no profile, not NOT_ACTIVATED; any unlisted stored code, say 7, falls to
        // NOT_ACTIVATED.
        if (state == null) return null;
        switch (state) {
            case CardInfo.STATE_ACTIVATED:
                return CardStatus.ACTIVATED;
            case CardInfo.STATE_SUSPENDED:
                return CardStatus.SUSPENDED;
            default:
                return CardStatus.NOT_ACTIVATED;
        }
    }

    public void activateCard(String cardId) throws InvalidInputException {
        // No transition is checked, so a suspended card goes straight back to activated.
        changeState(cardId, CardInfo.STATE_ACTIVATED);
    }

    public void suspendCard(String cardId) throws InvalidInputException {
        changeState(cardId, CardInfo.STATE_SUSPENDED);
    }

    public void suspend(ByteData cardId) throws InvalidInputException {
        suspendCard(cardId.toHexString());
    }

    public void saveProvision(DigitizedCardProfileWrapperExt card) throws InvalidInputException {
        // The id becomes the row key, and getHistory later needs mostData and the lite module, so
        // a profile missing any of them is refused before storing.
        if (card.getCardId() == null || card.getMostData() == null || card.getMppLiteModule() == null) {
            throw new InvalidInputException("Incomplete card profile", ErrorCode.INCOMPATIBLE_PROFILE);
        }
        // Stored as UTF-8 JSON of the card's own class; getHistory parses it back as
        // DigitizedCardProfileDCBP.
        cardInfo.saveProfile(card.getCardId(), new JsonMapper<>(card.getClass()).toJson(card).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Stores a card profile given as the hex of its JSON.
     */
    public void addCard(ByteData profile) throws InvalidInputException {
        // The bytes are parsed as JSON straight away, then saveProvision checks and stores them.
        saveProvision(new JsonMapper<DigitizedCardProfileDCBP>(DigitizedCardProfileDCBP.class).fromBytes(profile.getBytes()));
    }

    public void saveSingleUseKey(SingleUseKey key) throws InvalidInputException, LdeException {
        // The profile has to be stored before its keys; only its row is checked, so a suspended
        // card still takes keys.
        if (cardInfo.getState(key.getDigitizedCardId().toHexString()) == null) {
            throw new DigitizedCardIdNotFoundException("No profile for card " + key.getDigitizedCardId());
        }
        cardInfo.saveKey(key);
    }

    /**
     * The hex form matches how saveKey writes card_id.
     */
    public void deleteKeys(ByteData cardId) throws InvalidInputException {
        cardInfo.deleteKeys(cardId.toHexString());
    }

    public void deleteCardProfile(ByteData cardId) throws InvalidInputException {
        cardInfo.deleteProfile(cardId.toHexString());
    }

    public void deleteCard(ByteData cardId) throws InvalidInputException {
        // Same as deleteCardProfile, which removes the card's keys too.
        deleteCardProfile(cardId);
    }

    /**
     * Marks a card whose provisioning failed; removeCard clears the mark once it is provisioned.
     */
    public void markCardFailed(ByteData cardId) {
        // Stored under the hex id, the same form getHistory checks profile ids against.
        cardInfo.getSessionService().setFailed(cardId.toHexString(), true);
    }

    public void removeCard(String cardId) {
        // Takes the id already in hex, unlike markCardFailed.
        cardInfo.getSessionService().setFailed(cardId, false);
    }

    public List<String> listCardIds() {
        // Cards marked failed are included, in the store's profile order.
        return new ArrayList<>(cardInfo.getProfiles().keySet());
    }

    /**
     * The number of unused keys loaded for the card.
     */
    public int countProfiles(String cardId) throws InvalidInputException {
        // An unknown card gives 0 rather than an error, since the count has no profile check.
        return cardInfo.getKeyCount(cardId);
    }

    private void changeState(String cardId, int state) throws InvalidInputException {
        // No row updated becomes DIGITIZED_CARD_ID_NOT_FOUND, so activateCard and suspendCard both
        // fail on an unknown card.
        if (!cardInfo.setState(cardId, state)) {
            throw new InvalidInputException("Unknown card " + cardId, ErrorCode.DIGITIZED_CARD_ID_NOT_FOUND);
        }
    }
}
