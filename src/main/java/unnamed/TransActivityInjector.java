/*
 * A Hilt entry point installed in the activity component. Its single method injects dependencies
 * into a TransActivity instance.
 */
package unnamed;

import com.pellato.serve.view.transferAccount.TransActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.EntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TransActivity.class)
@EntryPoint
public interface TransActivityInjector {
  void inject(TransActivity activity);
}
