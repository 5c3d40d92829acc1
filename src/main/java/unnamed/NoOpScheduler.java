/*
 * Declares a Scheduler that cannot be instantiated, since its private constructor always throws,
 * and whose createWorker returns null.
 */
package unnamed;

import io.reactivex.Scheduler;

/**
 * 空的Scheduler，不提供worker，也不可实例化
 */
@Deprecated
public final class NoOpScheduler extends Scheduler {

    private NoOpScheduler() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * NoOpScheduler不存在worker
     */
    @Override
    public Scheduler.Worker createWorker() {
        return null;
    }
}
