/*
 * Static factory that constructs IdentifyViewModel from the given Application and IdentifyRepo. It
 * holds no state, and its private constructor prevents instances.
 */
package unnamed;

import android.app.Application;
import com.alteria.studentcard.reportloss.identify.IdentifyRepo;
import com.alteria.studentcard.reportloss.identify.IdentifyViewModel;
import dagger.internal.DaggerGenerated;

/**
 * Builds IdentifyViewModel through its injected constructor from Application and IdentifyRepo.
 */
@DaggerGenerated
public final class IdentifyViewModel_Factory {
  private IdentifyViewModel_Factory() {
  }

  public static IdentifyViewModel newInstance(Application app, IdentifyRepo repo) {
    return new IdentifyViewModel(app, repo);
  }
}
