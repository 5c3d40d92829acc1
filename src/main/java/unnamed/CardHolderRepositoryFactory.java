package unnamed;

import android.app.Application;
import dagger.internal.DaggerGenerated;

/**
 * Builds DigitalPayRepo through its injected constructor from Application.
 */
@DaggerGenerated
public final class CardHolderRepositoryFactory {
  private CardHolderRepositoryFactory() {
  }

  public static DigitalPayRepo newInstance(Application app) {
    return new DigitalPayRepo(app);
  }
}
