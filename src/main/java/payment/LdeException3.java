/*
 * Coded exception defaulting to LDE_ERROR, including when the given code is null.
 */
package payment;

public class LdeException3 extends CodedException2{
	
	public LdeException3(String message){
		super(message, ErrorCode.LDE_ERROR);
	}

	public LdeException3(String message,  ErrorCode code){
		super(message, code == null ? ErrorCode.LDE_ERROR : code);
	}

}
