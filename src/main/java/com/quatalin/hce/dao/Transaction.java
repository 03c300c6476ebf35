/*
 * Immutable tap record handed to getFinalAssessment and to contactlessPaymentCompleted. The Date
 * is stored as passed, so mutating it afterwards also changes this record.
 */
package com.quatalin.hce.dao;

import java.util.Date;

/**
 * A contactless payment as the terminal asked for it. The amount is in minor units.
 */
public final class Transaction {
    private final String id;
    private final Date date;
    private final long amount;
    private final String currency;

    public Transaction(String id, Date date, long amount, String currency) {
        this.id = id;
        this.date = date;
        this.amount = amount;
        this.currency = currency;
    }

    public String getId() {
        return id;
    }

    public Date getDate() {
        return date;
    }

    public long getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        // Leaves the date out, so logs carry only id, amount and currency; an amount of 1250
        // prints as 1250, not 12.50.
        return "Transaction{id=" + id + ", amount=" + amount + ", currency=" + currency + '}';
    }
}
