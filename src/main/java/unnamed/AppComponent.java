package unnamed;

import com.alteria.yctwallet.YctApplication;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which YctApplication receives its member injection from the singleton
 * component.
 */
@OriginatingElement(
    topLevelClass = YctApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppComponent {
  void inject(YctApplication yctApplication);
}
