/*
 * Unchecked exception subclass with no fields or methods.
 */
package com.quatalin.hce.internal.card;

public class TransactionHandler$Exception extends RuntimeException {

}
