package unnamed;

import com.pellato.serve.view.transferAccount.TransActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TransActivity.class)
@EntryPoint
public interface TransActivityInjector {
  /**
   * Hilt entry point used to inject TransActivity's fields from the activity component.
   */
  void inject(TransActivity activity);
}
