package unnamed;

import android.app.Application;
import dagger.internal.DaggerGenerated;

/**
 * Builds BaseApplication through its injected constructor from Application.
 */
@DaggerGenerated
public final class BaseApplicationFactory {
  private BaseApplicationFactory() {
  }

  public static BaseApplication create(Application app) {
    return new BaseApplication(app);
  }
}
