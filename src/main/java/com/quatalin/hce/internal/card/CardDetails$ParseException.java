/*
 * Empty unchecked exception type with no members.
 */
package com.quatalin.hce.internal.card;

public class CardDetails$ParseException extends RuntimeException {

}
