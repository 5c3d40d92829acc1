package unnamed;

import android.app.Application;
import dagger.internal.DaggerGenerated;

/**
 * Builds ServerRepo through its injected constructor from Application.
 */
@DaggerGenerated
public final class LinkServerRepoFactory {
  private LinkServerRepoFactory() {
  }

  public static com.alteria.link.ServerRepo newInstance(Application app) {
    return new com.alteria.link.ServerRepo(app);
  }
}
