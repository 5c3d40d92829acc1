/*
 * Holds payment progress in static fields shared by every caller, and reset() sets all of them
 * back to blank values.
 */
package unnamed;

public class PaymentState {
	public static final int FLAG_NONE = 0;
	public static final int STATUS_BUSY = 1;
	public static final int STATUS_IDLE = 0;

	/**
	 * Starts at -1, but reset() sets it to STATUS_IDLE, so it never goes back to -1 once reset has
	 * run.
	 */
	private static int stage = -1;

	/**
	 * Stays null until reset() first runs, since it has no initializer.
	 */
	public static PaymentStep state;
	public static int nfcStep = -1;
	public static int refundStep = -1;
	public static int complainStep = -1;
	public static int retryCount = -1;
	public static String orderId = "";
	public static String cardNum = "";

	public static String message = "";

	public enum PaymentStep {
		none,
		isPay,
		Success,
		False,
		onComplainApply,
		onComplainSuccess,
		OnComplainFalse,
		refunding,
		refundingFalse,
		refundingSuccess,
	}

	/**
	 * 重置静态状态
	 */
	public static void reset() {
		state = PaymentStep.none;
		stage = STATUS_IDLE;
		nfcStep = -1;
		message = "";
		complainStep = -1;
		retryCount = -1;
		cardNum = "";
		orderId = "";
		refundStep = -1;
	}
}
