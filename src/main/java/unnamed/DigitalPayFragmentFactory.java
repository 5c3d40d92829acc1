package unnamed;

import com.alteria.home.digitalpay.DigitalPayFragment;
import dagger.internal.DaggerGenerated;

/**
 * Builds DigitalPayFragment through its injected constructor.
 */
@DaggerGenerated
public final class DigitalPayFragmentFactory {
  private DigitalPayFragmentFactory() {
  }

  public static DigitalPayFragment newInstance() {
    return new DigitalPayFragment();
  }
}
