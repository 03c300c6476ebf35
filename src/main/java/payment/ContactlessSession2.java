/*
 * Drives one contactless payment through an MppLite engine with a small state machine. The states
 * move INITIALIZED → READY in startMpp, READY → STARTED on the first processTransaction, and to
 * COMPLETE on success. A caller either sets a SessionCallback and calls startContactlessPayment,
 * or just feeds processTransaction, which starts the engine with the setListener listener or a
 * default one. On success or decline, the response is turned into card data by channel (magstripe
 * or EMV) and recorded through CardInfo. cancel and abort return the session to INITIALIZED,
 * aborting the engine when it is READY or STARTED.
 */
package payment;

import com.valbelix.cbp.dao.card.MppLiteModule;
import com.quatalin.hce.dao.CompletedTransactionOutcome;

import java.nio.charset.Charset;

public class ContactlessSession2 {
    private final String profileId;
    /**
     * Receives two records per recorded transaction: the raw response data with its usage, then a
     * CardTransaction.
     */
    private final CardInfo recorder;
    private final Logger logger;

    private final MppLite mppLite;

    /**
     * Set only through setListener, and read only when processTransaction has to start the engine
     * itself.
     */
    private TransactionCallback mppListener;
    private SessionState state;
    /**
     * The contactless listener calls this without a null check, so setCallback must come before
     * startContactlessPayment. cancel clears it.
     */
    private SessionCallback callback = null;

    enum SessionState{INITIALIZED, READY, STARTED, COMPLETE}

    public ContactlessSession2(String profileId, CardInfo recorder,
                               MppLiteModule module, PaymentChannel paymentChannel,
                               Logger logger) throws InvalidCardProfileException {
        state = SessionState.INITIALIZED;
        this.profileId = profileId;
        this.recorder = recorder;
        this.logger = logger;

        // Fields are assigned before this check, but no engine is built for a null module.
        if (module == null) {
            throw new InvalidCardProfileException("Invalid Card Profile");
        }

        mppLite = new MppLite(module, paymentChannel, logger);

    }

    /**
     * Accepts every transaction and marks the session COMPLETE on success. Declines and finish are
     * ignored.
     */
    private TransactionCallback createDefaultListener() {
        return new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                markComplete();
            }

            @Override
            public void onDecline(TransactionResponse transactionResponse) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public boolean shouldProcess(TransactionResponse response) {
                return true;
            }
        };
    }

    /**
     * Forwards engine outcomes to the SessionCallback, recording each success or decline first.
     */
    private TransactionCallback createContactlessListener() {
        return new TransactionCallback() {
            @Override
            public void onFinished() {
                callback.onFinished();
            }

            @Override
            public void onDecline(TransactionResponse response) {
                // A declined transaction is recorded as UNUSED_DISCARDED before DECLINE_BY_CARD is
                // reported.
                recordTransaction(response, processCard(response),
                        TransactionRecord.CardUsage.UNUSED_DISCARDED);
                callback.onDecline(new TransactionResult(CompletedTransactionOutcome.DECLINE_BY_CARD));
            }

            @Override
            public void onSuccess(TransactionResponse card) {
                // The card data is computed once, before the async task, so the recording and the
                // result delivered to the callback share the same bytes.
                ByteData cardData = processCard(card);
                markComplete();
                (new AsyncCardTask()).start(new ServiceLifecycle() {
                    @Override
                    public void start() {
                        recordTransaction(card, cardData, TransactionRecord.CardUsage.USED_FOR_CONTACTLESS);
                    }

                    @Override
                    public void reset() {
                        callback.onResult(new TransactionResult(card, cardData));
                        // Released only after the callback has received the result built from it.
                        card.release();
                    }

                    @Override
                    public void stop() {
                    }
                });
            }

            @Override
            public boolean shouldProcess(TransactionResponse response) {
                // The identifier's hex text is parsed with Integer.parseInt in base 10. For
                // example, bytes 00 12 give "0012", which is 12. Text containing A–F makes
                // parseInt throw NumberFormatException.
                return callback.isAllowed(Integer.parseInt(response.getIdentifier().toHexString()),
                        response.getExpiry().toHexString());
            }
        };
    }

    /**
     * Does nothing if no callback is set.
     */
    private void declineByTerminal() {
        if (callback == null) {
            return;
        }
        callback.onResult(new TransactionResult(CompletedTransactionOutcome.DECLINE_BY_TERMINAL));
    }

    private void markComplete() {
        state = SessionState.COMPLETE;
    }

    /**
     * Clears the callback first, so the caller hears no further outcome. The engine is aborted
     * only if it is READY or STARTED.
     */
    public void cancel() {
        callback = null;

        switch (state) {
            case STARTED:
            case READY:
                resetSession(true);
                break;
            case INITIALIZED:
            case COMPLETE:
                break;
            default:
        }
    }

    /**
     * Unlike cancel, this keeps the callback. A COMPLETE session goes back to INITIALIZED without
     * aborting the engine, and an INITIALIZED one is left alone.
     */
    public void abort() {
        switch (state) {
            case READY:
            case STARTED:
                resetSession(true);
                break;
            case INITIALIZED:
                break;
            case COMPLETE:
            default:
                resetSession(false);
        }
    }

    public void setCallback(SessionCallback callback) {
        this.callback = callback;
    }

    public void startContactlessPayment(PaymentOptions paymentOptions) throws
            InvalidStateException, CryptoException, InvalidInputException,
            NotInitializedException {
        // A second start without cancel or abort throws here, because the first start left the
        // state at READY or later.
        if (state != SessionState.INITIALIZED) {
            throw new InvalidStateException("Invalid state for startContactlessPayment");
        }

        startMpp(createContactlessListener(), paymentOptions);
    }

    public ByteData processTransaction(ByteData communicationData) throws InvalidStateException {
        // Implicit start: startMpp either sets READY or throws, so the recursive call recurses at
        // most once. It then takes the READY branch and processes the data.
        if (state == SessionState.INITIALIZED) {
            // if client has not started a transaction, start the default tx either set by the
            // client or the default.
            TransactionCallback listener = mppListener;
            if (listener == null) {
                listener = createDefaultListener();
            }
            startMpp(listener, new PaymentOptions());
            return processTransaction(communicationData);
        } else if (state == SessionState.READY) {
            // Only the first call after start flips the state. Later calls in STARTED or COMPLETE
            // go straight to the engine.
            state = SessionState.STARTED;
        }

        return mppLite.process(communicationData);
    }

    private ByteData readMagstripe(TransactionResponse transactionResponse) {
        try {
            // A failure is logged and turns into empty data, so a magstripe error never stops
            // recording.
            return CryptogramGenerator.getMagstripe(transactionResponse.getTrack1(),
                    transactionResponse.getTrack2());
        } catch (CryptoException|InvalidInputException e) {
            logger.debug(e.getMessage());
            return ByteData.fromHex("");
        }
    }

    public boolean isInitialized() {
        return state == SessionState.INITIALIZED;
    }

    /**
     * The state always returns to INITIALIZED, and the engine is aborted only when asked.
     */
    private void resetSession(boolean abortMpp) {
        if (abortMpp) {
            mppLite.abort();
        }

        state = SessionState.INITIALIZED;
    }

    /**
     *
     * Thrown {@link Exception} are already wrapped into Runtime Exceptions and
     * should be safe to handle on client side
     */
    private void startMpp(TransactionCallback listener, PaymentOptions paymentOptions) {
        try {
            mppLite.start(listener, paymentOptions);
        } catch (InvalidInputException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (AlreadyStartedException e) {
            throw new IllegalStateException("The MPP Lite had been already started");
        }

        // Reached only if start returned normally. On either exception, the state stays as it was.
        state = SessionState.READY;
    }

    /**
     * Wraps the given listener. Success always marks COMPLETE, even for a null listener. On
     * success and decline, the response is released after the listener returns. A null listener
     * leaves the response unreleased. The wrapper is used only when processTransaction starts the
     * engine itself.
     */
    public final void setListener(final TransactionCallback listener) {
        mppListener = new TransactionCallback() {
            @Override
            public void onSuccess(TransactionResponse response) {
                markComplete();

                if (listener == null) {
                    return;
                }

                listener.onSuccess(response);
                response.release();
            }

            @Override
            public void onDecline(TransactionResponse response) {
                if (listener == null) {
                    return;
                }

                listener.onDecline(response);
                response.release();
            }

            @Override
            public void onFinished() {
                if (listener == null) {
                    return;
                }

                listener.onFinished();
            }

            @Override
            public boolean shouldProcess(TransactionResponse response) {
                return true;
            }
        };
    }


    /**
     * The two record calls are independent: a failure of the first is logged and the second still
     * runs. The return value reflects only the CardTransaction record.
     */
    private boolean recordTransaction(TransactionResponse response, ByteData cardData,
                                      TransactionRecord.CardUsage usage) {
        ByteData mResponse = response.getData();

        try {
            recorder.record(profileId, mResponse, usage);
        } catch (InvalidInputException | RecordingException | NotInitializedException e) {
            logger.debug(e.getMessage());
        }

        try {
            recorder.record(CardTransaction.fromCardData(profileId, response, cardData,
                    false, false));
            return true;
        } catch (CardTransactionException e) {
            logger.debug(e.getMessage());
            return false;
        }
    }

    /**
     * A null response, payload or channel, or any channel other than magstripe and EMV, gives
     * empty card data.
     */
    private ByteData processCard(TransactionResponse transactionResponse) {
        if (transactionResponse == null) {
            return ByteData.fromHex("");
        }

        if (transactionResponse.getPayload() == null) {
            return ByteData.fromHex("");
        }
        if (transactionResponse.getChannel() == null) {
            return ByteData.fromHex("");
        }

        switch (transactionResponse.getChannel()) {
            case CONTACTLESS_MAGSTRIPE:
                return readMagstripe(transactionResponse);
            case CONTACTLESS_EMV:
                return mChipResult(profileId, transactionResponse);
            default:
                return ByteData.fromHex("");
        }
    }

    private ByteData mChipResult(String profileId, TransactionResponse transactionResponse) {
        try {
            // The token is the profile id's first 19 characters with every 'F' removed, taken as
            // bytes in the platform default charset. A profile id shorter than 19 characters
            // throws StringIndexOutOfBoundsException, which this method does not catch.
            String token =
                    CardNumberUtils.removeFPadding(CardNumberUtils.first19Digits(profileId));
            ByteData bytesProfileId =
                    ByteData.wrap(token.getBytes(Charset.defaultCharset()));

            return CryptogramGenerator.getMChip(
                    bytesProfileId,
                    transactionResponse.getData(),
                    transactionResponse.getCurrencyBytes());
        } catch (CryptoException | InvalidInputException e) {
            logger.debug(e.getMessage());
            return ByteData.fromHex("");
        }
    }
}
