/*
 * Supplies Z20Reader instances to Dagger. One shared factory is created lazily through a nested
 * holder class on first access, and each get() call builds a new reader with no arguments, so no
 * reader is cached.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class Z20Factory implements Factory<Z20Reader> {

    private static final class SingletonHolder {
        private static final Z20Factory factory = new Z20Factory();

        private SingletonHolder() {
        }

        public static Z20Factory getInstance() {
            return factory;
        }
    }

    public static Z20Factory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static Z20Reader provideZ20() {
        return new Z20Reader();
    }

    @Override
    public Z20Reader get() {
        return provideZ20();
    }

}
