package unnamed;

import android.app.Application;
import dagger.internal.DaggerGenerated;

/**
 * Builds ServerViewModel through its injected constructor from Application and ServerRepo.
 */
@DaggerGenerated
public final class LinkServerViewModel_Factory {
  private LinkServerViewModel_Factory() {
  }

  public static com.alteria.link.ServerViewModel newInstance(Application app, com.alteria.link.ServerRepo repo) {
    return new com.alteria.link.ServerViewModel(app, repo);
  }
}
