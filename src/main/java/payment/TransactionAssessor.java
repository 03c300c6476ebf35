/*
 * Holds per-transaction state for a contactless payment and makes the final proceed-or-decline
 * decision through the consent provider. The constructor derives 6- and 2-byte ids from
 * TransactionIds, then starts member injection; the injected consentProvider and cardRepository
 * are read by assess and the is* queries. The start*Flow methods swap the current ResponseHandler.
 * reset wipes the ids, releases the pending APDU queue and clears the handler.
 */
package payment;

import com.valbelix.cbp.dao.card.MppLiteModule;
import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAdvice;
import com.quatalin.hce.dao.TransactionRepeatReason;
import com.quatalin.hce.listeners.TransactionConsentProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class TransactionAssessor {

	@Inject TransactionConsentProvider consentProvider;
	@Inject ApplicationSession cardRepository;

	private final boolean active;
	private ResponseHandler listener;
	private final PaymentChannel session;
	private final TransactionCallback terminal;
	private final ApduSession pendingQueue;
	private final ByteData primaryId;
	private final ByteData secondaryId;
	private final MppLiteModule module;
	private boolean repeatPending;

	public TransactionAssessor(MppLiteModule module, PaymentChannel session, TransactionCallback callback, TransactionIds messageBase) {
		super();
		this.active = true;
		this.repeatPending = false;
		this.pendingQueue = new ApduSession();
		this.session = session;
		long primaryValue = messageBase.getPrimaryId();
		// Both ids depend on the sign of the primary value. When it is negative, e.g. -1,
		// primaryId and secondaryId are both null; otherwise they are 6 and 2 bytes long.
		this.primaryId = ((primaryValue >= 0L) ? ByteData.wrap(SecureWipe.toBytes(primaryValue, 6)) : null);
		this.secondaryId = ((primaryValue >= 0L) ? ByteData.wrap(SecureWipe.toBytes(messageBase.getSecondaryId(), 2)) : null);
		this.module = module;
		this.terminal = callback;

		// Runs after every final field is set. consentProvider and cardRepository must be filled,
		// for instance by TransactionAssessorInjector.injectMembers, before assess or the is*
		// methods that read them are called.
		ComponentHolder.INST.cmp.injectTransactionHandler(this);
	}

	private List<TransactionRepeatReason> toRepeatReasons(AssessmentResult result) {
		List<TransactionRepeatReason> repeatReasons = new ArrayList<TransactionRepeatReason>();
		// Each known error maps to one repeat reason, in the same order; errors with no case here
		// are dropped, and POI_DECISION becomes INSUFFICIENT_CDCVM.
		for (TransactionError con : result.getReasons()) {
			if (con == TransactionError.INSUFFICIENT_POI_AUTHENTICATION) {
				repeatReasons.add(TransactionRepeatReason.INSUFFICIENT_POI_AUTHENTICATION);
			} else if (con == TransactionError.MISSING_CD_CVM) {
				repeatReasons.add(TransactionRepeatReason.MISSING_CDCVM);
			} else if (con == TransactionError.MISSING_CONSENT) {
				repeatReasons.add(TransactionRepeatReason.MISSING_CONSENT);
			} else if (con == TransactionError.CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM) {
				repeatReasons.add(TransactionRepeatReason.CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CDCVM);
			} else if (con == TransactionError.CREDENTIALS_NOT_AVAILABLE) {
				repeatReasons.add(TransactionRepeatReason.CREDENTIALS_NOT_AVAILABLE);
			} else if (con == TransactionError.CONTEXT_NOT_MATCHING) {
				repeatReasons.add(TransactionRepeatReason.CONTEXT_NOT_MATCHING);
			} else if (con == TransactionError.POI_DECISION) {
				repeatReasons.add(TransactionRepeatReason.INSUFFICIENT_CDCVM);
			} else if (con == TransactionError.TRANSACTION_CONDITIONS_NOT_ALLOWED) {
				repeatReasons.add(TransactionRepeatReason.TRANSACTION_CONDITIONS_NOT_ALLOWED);
			} else if (con == TransactionError.UNSUPPORTED_TRANSIT) {
				repeatReasons.add(TransactionRepeatReason.UNSUPPORTED_TRANSIT);
			}
		}
		return repeatReasons;
	}

	public final AssessmentResult assess(AssessmentResult assessment, TransactionData2 messageBase, ExecutionContext context) {
		// The provider receives the card's own verdict as advice, the repeat reasons, and a
		// Transaction carrying only the amount and currency from messageBase.
		TransactionAdvice advice = consentProvider.getFinalAssessment(toTransactionAdvice(assessment), toRepeatReasons(assessment),
				new Transaction("", null, messageBase.getAmount(), messageBase.getCurrency()));

		// Both sides must agree. An AGREE assessment with PROCEED gives AGREE; the provider
		// returning DECLINE, or any assessment other than AGREE, gives DECLINE. The original
		// reasons are kept either way.
		AssessmentLevel decision = AssessmentLevel.DECLINE;
		if (advice == TransactionAdvice.PROCEED && assessment.getAssessment() == AssessmentLevel.AGREE) {
			decision = AssessmentLevel.AGREE;
		}
		return new AssessmentResult(decision, assessment.getReasons());
	}

	public final ByteData getPrimaryId() {
		return primaryId;
	}

	public final ByteData getSecondaryId() {
		return secondaryId;
	}
	public final MppLiteModule getModule() {
		return module;
	}

	public final ResponseHandler getListener() {
		return listener;
	}

	public final ApduSession getPendingQueue() {
		return pendingQueue;
	}

	public final PaymentChannel getSession() {
		return session;
	}

	public final TransactionCallback getTerminal() {
		return terminal;
	}

	public final List<DolBuilder.Entry> getCdolEntries() {
		return null;
	}

	public final boolean isConsentGiven() {
		return consentProvider.isConsentGiven();
	}

	public final boolean isCdcvmEnabled() {
		return consentProvider.isCDCVMEnabled();
	}

	public final boolean isRetryAllowed() {
		return false;
	}

	public final boolean isRepeatPending() {
		return repeatPending;
	}

	public final boolean isCardAuthenticated() {
		// Goes through cardRepository.getCurrent(), so a current card must be set in the session.
		return consentProvider.isAuthenticated(cardRepository.getCurrent().getHCECard());
	}

	public final void markRepeatPending() {
		repeatPending = true;
	}

	/**
	 * Each start method replaces whatever handler was set before; this one installs
	 * DefaultResponseHandler.
	 */
	public final void startCdcvmFlow() {
		setListener(new DefaultResponseHandler(this));
	}

	public boolean isAvailable() {
		return true;
	}

	public final void startConsentFlow() {
		setListener(new UnsupportedHandler(this));
	}

	public final void startRetryFlow() {
		setListener(new ContactlessCommandHandler(this));
	}

	public void reset() {
		// Clears both ids, releases the pending queue's resources and drops the handler, so
		// getListener returns null afterwards.
		SecureWipe.wipe(primaryId);
		SecureWipe.wipe(secondaryId);
		pendingQueue.releaseResources();

		setListener((ResponseHandler) null);

	}

	private TransactionAdvice toTransactionAdvice(AssessmentResult assessment) {
		return ((assessment.getAssessment() == AssessmentLevel.AGREE) ? TransactionAdvice.PROCEED : TransactionAdvice.DECLINE);
	}

	public final List<DolBuilder.Entry> getPdolEntries() {
		return null;
	}
	private void setListener(ResponseHandler responseHandler) {
		this.listener = responseHandler;
	}

}
