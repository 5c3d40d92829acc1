/*
 * Unchecked exception for a payment state error; the message may be null.
 */
package unnamed;

import javax.annotation.Nullable;

public class PaymentStateException extends IllegalStateException {

    public PaymentStateException(@Nullable String paymentStateMessage) {
        super(paymentStateMessage);
    }

}
