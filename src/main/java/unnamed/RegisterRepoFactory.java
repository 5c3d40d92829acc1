package unnamed;

import android.app.Application;
import dagger.internal.DaggerGenerated;

/**
 * Builds LossCardRepo through its injected constructor from Application.
 */
@DaggerGenerated
public final class RegisterRepoFactory {
  private RegisterRepoFactory() {
  }

  public static LossCardRepo newInstance(Application app) {
    return new LossCardRepo(app);
  }
}
