/*
 * Empty unchecked exception subclass.
 */
package com.quatalin.hce.internal.callback;

public class FailureCallback$NullPointerException extends RuntimeException {

}
