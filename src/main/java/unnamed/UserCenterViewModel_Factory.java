/*
 * Static creator only: the private constructor blocks instances, and newInstance passes the
 * Application and repository straight to the view model constructor.
 */
package unnamed;

import android.app.Application;
import com.alteria.home.usercenter.UserCenterRepo;
import com.alteria.home.usercenter.UserCenterViewModel;
import dagger.internal.DaggerGenerated;

/**
 * Builds UserCenterViewModel through its injected constructor from Application and UserCenterRepo.
 */
@DaggerGenerated
public final class UserCenterViewModel_Factory {
  private UserCenterViewModel_Factory() {
  }

  public static UserCenterViewModel newInstance(Application app, UserCenterRepo repo) {
    return new UserCenterViewModel(app, repo);
  }
}
