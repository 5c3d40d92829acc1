package com.alteria.link;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which ServerActivity receives its member injection from the activity component.
 */
@OriginatingElement(
    topLevelClass = ServerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServerActivity_GeneratedInjector {
  void injectServerActivity(ServerActivity serverActivity);
}
