/*
 * One-shot latch released either by an error, which is kept in error, or by completion through
 * run; after await, a null error means completion.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

public final class BlockingErrorConsumer extends CountDownLatch
implements Consumer<Throwable>, Action {
    public Throwable error;

    public BlockingErrorConsumer() {
        super(1);
    }

    @Override
    public void accept(Throwable e) {
        error = e;
        countDown();
    }

    @Override
    public void run() {
        countDown();
    }
}
