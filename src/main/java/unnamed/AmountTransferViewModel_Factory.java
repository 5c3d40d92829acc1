package unnamed;

import android.app.Application;
import com.alteria.studentcard.reportloss.transfer.AmountTransferViewModel;
import dagger.internal.DaggerGenerated;

/**
 * Builds AmountTransferViewModel through its injected constructor from Application and ModelProduct.
 */
@DaggerGenerated
public final class AmountTransferViewModel_Factory {
  private AmountTransferViewModel_Factory() {
  }

  public static AmountTransferViewModel newInstance(Application app, ModelProduct repo) {
    return new AmountTransferViewModel(app, repo);
  }
}
