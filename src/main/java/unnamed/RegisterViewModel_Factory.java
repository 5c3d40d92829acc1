package unnamed;

import android.app.Application;
import com.alteria.studentcard.reportloss.lostregister.RegisterViewModel;
import dagger.internal.DaggerGenerated;

/**
 * Builds RegisterViewModel through its injected constructor from Application and LossCardRepo.
 */
@DaggerGenerated
public final class RegisterViewModel_Factory {
  private RegisterViewModel_Factory() {
  }

  public static RegisterViewModel newInstance(Application app, LossCardRepo repo) {
    return new RegisterViewModel(app, repo);
  }
}
