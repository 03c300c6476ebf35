/*
 * Unchecked exception type that declares nothing beyond RuntimeException.
 */
package com.quatalin.hce.http;

public class HTTPException$NullPointerException extends RuntimeException {

}
