/*
 * Creates a ServerFragment with its no-argument constructor; ServerFragment_MembersInjector sets
 * its injected fields separately.
 */
package unnamed;

import com.alteria.home.server.ServerFragment;
import dagger.internal.DaggerGenerated;

/**
 * Builds ServerFragment through its injected constructor.
 */
@DaggerGenerated
public final class ServerFragmentFactory {
  private ServerFragmentFactory() {
  }

  public static ServerFragment newInstance() {
    return new ServerFragment();
  }
}
