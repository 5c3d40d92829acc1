/*
 * Static factory that creates ProtocolViewModel by calling its constructor with the given
 * Application and ProtocolRepo. The factory itself cannot be instantiated.
 */
package unnamed;

import android.app.Application;
import com.alteria.studentcard.reportloss.protocol.ProtocolRepo;
import com.alteria.studentcard.reportloss.protocol.ProtocolViewModel;
import dagger.internal.DaggerGenerated;

/**
 * Builds ProtocolViewModel through its injected constructor from Application and ProtocolRepo.
 */
@DaggerGenerated
public final class ProtocolViewModel_Factory {
  private ProtocolViewModel_Factory() {
  }

  public static ProtocolViewModel newInstance(Application app, ProtocolRepo repo) {
    return new ProtocolViewModel(app, repo);
  }
}
