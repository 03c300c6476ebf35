/*
 * Unchecked exception type with no members.
 */
package com.quatalin.hce.internal.callback;

public class EmptyCallback$IOException extends RuntimeException {

}
