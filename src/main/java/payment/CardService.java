package payment;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the card sessions and transactions.
 */
public interface CardService {
    /**
     * Returns status of the service.
     */
    boolean isReady();

    /**
     * Returns the session history.
     */
    ArrayList<ContactlessSession> getHistory(boolean removeDuplicates) throws NotInitializedException;

    /**
     * Returns the transactions for a session.
     */
    List<CardTransaction> getDetails(String sessionId) throws NotInitializedException,InvalidInputException;

    /**
     * Submits MPA credentials.
     */
    void submit(MpaCredentials mpa) throws CryptoException, AlreadyInitializedException, InvalidInputException;
}
