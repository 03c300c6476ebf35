/*
 * Apart from isAuthenticated and getFinalAssessment, every method is a no-argument query about
 * consent and cardholder verification on the device.
 */
package com.quatalin.hce.listeners;

import com.quatalin.hce.dao.CDCVMMethod;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.dao.Transaction;
import com.quatalin.hce.dao.TransactionAdvice;
import com.quatalin.hce.dao.TransactionRepeatReason;

import java.util.List;

/**
 * The host app's answers during a tap: consent, cardholder verification and the final advice.
 */
public interface TransactionConsentProvider {
    boolean isConsentGiven();

    long getTimeOfLastSuccessfulCDCVM();

    CDCVMMethod getAuthenticationMethod();

    /**
     * Receives the recommended advice with its repeat reasons and the transaction; the advice it
     * returns is the host app's decision and may differ from the recommendation.
     */
    TransactionAdvice getFinalAssessment(TransactionAdvice recommendedAdvice, List<TransactionRepeatReason> reasons,
                                         Transaction transaction);

    boolean isAuthenticated(HCECard card);

    boolean isCDCVMBlocked();

    boolean isCDCVMEnabled();
}
