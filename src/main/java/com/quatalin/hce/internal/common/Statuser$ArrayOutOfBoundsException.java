/*
 * Unchecked exception type that adds no members.
 */
package com.quatalin.hce.internal.common;

public class Statuser$ArrayOutOfBoundsException extends RuntimeException {

}
