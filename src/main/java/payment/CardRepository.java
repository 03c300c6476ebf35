package payment;

import android.util.Log;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Repository for card records.
 */
@Singleton
public class CardRepository {

	/**
	 * The card store.
	 */
	private final CardService2 cardStore;

	/**
	 * Transaction store.
	 */
	private final CardService recordStore;

	/**
	 * The provisioning controller.
	 */
	private final ProvisioningController cardParser;

	/**
	 * The logger.
	 */
	private final Logger logger;

	/**
	 * Constructs an instance of this class.
	 *
	 * @param cardStore the card store
	 * @param cardParser the provisioning controller
	 * @param recordStore the record store
	 * @param logger the logger
	 */
	@Inject
	CardRepository(CardService2 cardStore, ProvisioningController cardParser, CardService recordStore, Logger logger) {
		this.cardStore = cardStore;
		this.recordStore = recordStore;
		this.cardParser = cardParser;
		this.logger = logger;
	}

	public List<CardTransaction> findRecords(ContactlessSession session) {
		return this.findRecordsByKey(session.getCardId());
	}

	public boolean removeCard(ContactlessSession session) {
		return this.removeCardByKey(session.getCardId());
	}

	public boolean removeCardQuietly(ContactlessSession session) {
		return this.removeCardByKeyQuietly(session.getCardId());
	}

	/**
	 * Attempts to store the card given as a hex message.
	 *
	 * @param message the message
	 * @return true if the card was successfully stored false otherwise
	 */
	public boolean saveCard(String message) {
		boolean result;

		try {
			this.cardStore.addCard(ByteData.fromHex(message));
			result = true;
		} catch (NotInitializedException e) {
			// Failures are only logged at debug level, and the caller just sees false. Other
			// runtime exceptions from fromHex or addCard propagate.
			logger.debug(Log.getStackTraceString(e));
			result = false;
		} catch (InvalidInputException e) {
			logger.debug(Log.getStackTraceString(e));
			result = false;
		}

		return result;
	}

	/**
	 * Finds transaction records for the given card ID.
	 *
	 * @param id the card ID
	 * @return the transaction records
	 */
	public List<CardTransaction> findRecordsByKey(String id) {

		try {
			// Checked store exceptions are rethrown as unchecked ones; the cause is not chained.
			return this.recordStore.getDetails(id);
		} catch (NotInitializedException e) {
			throw new IllegalStateException("The Database has not been initialized");
		} catch (InvalidInputException e) {
			throw new IllegalArgumentException("Invalid Input: " + e);
		}
	}

	/**
	 * Attempts to remove the card for the given card ID.
	 *
	 * @param id the card ID
	 * @return true if the card was removed, otherwise false
	 */
	public boolean removeCardByKey(String id) {

		try {
			this.cardStore.deleteCard(ByteData.fromHex(id));
			return true;
		} catch (NotInitializedException | InvalidInputException e) {
			logger.debug(Log.getStackTraceString(e));
			return false;
		}
	}


	/**
	 * Like removeCardByKey, except that a NullPointerException during decoding or deletion is
	 * logged and counted as removed, returning true.
	 */
	public boolean removeCardByKeyQuietly(String id) {

		try {
			this.cardStore.deleteCard(ByteData.fromHex(id));
            return true;
		} catch (NotInitializedException | InvalidInputException e) {
			logger.debug(Log.getStackTraceString(e));
			return false;
		} catch (NullPointerException e) {
			logger.debug(Log.getStackTraceString(e));
			return true;
		}
	}
}
