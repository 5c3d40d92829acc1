package unnamed;

import com.alteria.physicalcard.childrencard.apply.activity.ChildrenCardActivity;

/**
 * Hilt entry point through which ChildrenCardActivity receives its member injection.
 */
@OriginatingElement(
    topLevelClass = ChildrenCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChildrenCardActivityInjector {
  void injectChildrenCardActivity(ChildrenCardActivity childrenCardActivity);
}
