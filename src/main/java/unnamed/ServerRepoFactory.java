package unnamed;

import android.app.Application;
import dagger.internal.DaggerGenerated;

/**
 * Builds ServerRepo through its injected constructor from Application.
 */
@DaggerGenerated
public final class ServerRepoFactory {
  private ServerRepoFactory() {
  }

  public static ServerRepo newInstance(Application app) {
    return new ServerRepo(app);
  }
}
