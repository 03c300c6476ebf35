/*
 * Unchecked exception type that adds no fields, constructors or methods.
 */
package com.quatalin.hce.http;

public class HTTPCallback$Exception extends RuntimeException {

}
