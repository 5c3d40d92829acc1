/*
 * Dagger factory for DialogFinder. The factory itself is a single instance, created lazily in a
 * nested holder class. Each get() call builds a new DialogFinder through newInstance(), so no
 * DialogFinder is reused.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DefaultObjectFactory implements Factory<DialogFinder> {

    public static DefaultObjectFactory getInstance() {
        return DefaultObjectFactory.InstanceHolder.valueOf();
    }

    @Override
    public DialogFinder get() {
        return newInstance();
    }

    /**
     * Holder idiom: the JVM initialises INSTANCE only when valueOf first touches this class, so
     * one factory is created on first use without explicit locking.
     */
    public static final class InstanceHolder {
        private static final DefaultObjectFactory INSTANCE = new DefaultObjectFactory();
        private InstanceHolder() {
        }

        public static DefaultObjectFactory valueOf() {
            return DefaultObjectFactory.InstanceHolder.INSTANCE;
        }
    }

    /**
     * Plain constructor call with no arguments or cached instance, so each call returns a distinct
     * object.
     */
    public static DialogFinder newInstance() {
        return new DialogFinder();
    }
}
