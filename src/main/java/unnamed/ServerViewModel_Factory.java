package unnamed;

import android.app.Application;
import com.alteria.home.server.ServerViewModel;
import dagger.internal.DaggerGenerated;

/**
 * Builds ServerViewModel through its injected constructor from Application and ServerRepo.
 */
@DaggerGenerated
public final class ServerViewModel_Factory {
  private ServerViewModel_Factory() {
  }

  public static ServerViewModel newInstance(Application app, ServerRepo repo) {
    return new ServerViewModel(app, repo);
  }
}
