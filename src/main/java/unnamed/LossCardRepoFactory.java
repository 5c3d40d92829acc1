package unnamed;

import android.app.Application;
import dagger.internal.DaggerGenerated;

/**
 * Builds PendingRepo through its injected constructor from Application.
 */
@DaggerGenerated
public final class LossCardRepoFactory {
  private LossCardRepoFactory() {
  }

  public static PendingRepo newInstance(Application app) {
    return new PendingRepo(app);
  }
}
