package unnamed;

import android.app.Application;
import com.pellato.serve.view.transferAccount.TransViewModel;
import dagger.internal.DaggerGenerated;

/**
 * Builds TransViewModel through its injected constructor from Application and TransRepo.
 */
@DaggerGenerated
public final class TransViewModel_Factory {
  private TransViewModel_Factory() {
  }

  public static TransViewModel newInstance(Application app, TransRepo repo) {
    return new TransViewModel(app, repo);
  }
}
