/*
 * Dagger factory for a String obtained from ResourceHolder.KeyProvider.resolve(). Every get() call
 * resolves again, and Preconditions.checkNotNull throws NullPointerException when the result is
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@TypeAnnotation
public final class SingletonStringSupplier implements Factory<String> {

    public static SingletonStringSupplier getInstance() {
        return InstanceHolder.getInstance();
    }

    public static String resolveValue() {
        return Preconditions.checkNotNull(ResourceHolder.KeyProvider.resolve());
    }

    @Override
    public String get() {
        return resolveValue();
    }

    /**
     * The holder class defers creating the single factory until getInstance first touches it;
     * class initialisation guarantees one instance across threads.
     */
    public static final class InstanceHolder {
        private static final SingletonStringSupplier INSTANCE = new SingletonStringSupplier();

        private InstanceHolder() {
        }

        public static SingletonStringSupplier getInstance() {
            return INSTANCE;
        }
    }
}
