/*
 * getCards asks the history service for its sessions with removeDuplicates set. clear walks that
 * list, stopping every session before the default card is dropped and the clear logged.
 */
package payment;

import java.util.ArrayList;
import java.util.List;

/**
 * The DCBP network's provisioned cards, for the host app.
 */
public class CardController {
    private final CardService2 cardService;
    private final TerminalLimitChecker limitChecker;
    private final DefaultCardStore defaultCardStore;
    private final CardService history;
    private final Logger logger;

    public CardController(CardService2 cardService, TerminalLimitChecker limitChecker, DefaultCardStore defaultCardStore,
                          CardService history, Logger logger) {
        this.cardService = cardService;
        this.limitChecker = limitChecker;
        this.defaultCardStore = defaultCardStore;
        this.history = history;
        this.logger = logger;
    }

    /**
     * When history is a CardService2, true leaves out cards marked failed.
     */
    public List<ContactlessSession> getCards() {
        return history.getHistory(true);
    }

    /**
     * Stops each card's payment session and drops the default card.
     */
    public void clear() {
        // The loop runs over a copy, so a stop that changes the returned list can't break the
        // iteration.
        for (ContactlessSession card : new ArrayList<>(getCards())) {
            card.stop();
        }
        defaultCardStore.clearDefault();
        logger.debug("Cards cleared");
    }
}
