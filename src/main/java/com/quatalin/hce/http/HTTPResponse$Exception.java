/*
 * Bare unchecked exception subclass with no added state or behaviour.
 */
package com.quatalin.hce.http;

public class HTTPResponse$Exception extends RuntimeException {

}
