/*
 * Exception whose four constructors all pass the fixed code 1002 to CloseException, forwarding the
 * message and cause unchanged.
 */
package unnamed;

public class BusinessException extends CloseException {
	private static final long serialVersionUID = -1426533877490484964L;

	public BusinessException() {
		super(1002);
	}
	
	public BusinessException(String detailMessage, Throwable throwable) {
		super(1002, detailMessage, throwable);
	}

	public BusinessException(String detailMessage) {
		super(1002, detailMessage);
	}

	public BusinessException(Throwable throwable) {
		super(1002, throwable);
	}

}
