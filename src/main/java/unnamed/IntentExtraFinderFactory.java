package unnamed;

import dagger.internal.DaggerGenerated;

/**
 * Builds IntentExtraFinder through its injected constructor.
 */
@DaggerGenerated
public final class IntentExtraFinderFactory {
  private IntentExtraFinderFactory() {
  }

  public static IntentExtraFinder newInstance() {
    return new IntentExtraFinder();
  }
}
