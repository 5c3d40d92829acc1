package com.alteria.link;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which ServerManagerFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = ServerManagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServerManagerFragment_GeneratedInjector {
  void injectServerManagerFragment(ServerManagerFragment serverManagerFragment);
}
