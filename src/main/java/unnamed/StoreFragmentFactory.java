/*
 * Creates a new StoreFragment on each newInstance call; the private constructor leaves only the
 * static method.
 */
package unnamed;

import com.alteria.home.store.StoreFragment;
import dagger.internal.DaggerGenerated;

/**
 * Builds StoreFragment through its injected constructor.
 */
@DaggerGenerated
public final class StoreFragmentFactory {
  private StoreFragmentFactory() {
  }

  public static StoreFragment newInstance() {
    return new StoreFragment();
  }
}
