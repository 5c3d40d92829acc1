package com.alteria.home.server;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which ServerFragment receives its member injection from the fragment component.
 */
@OriginatingElement(
    topLevelClass = ServerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServerFragment_GeneratedInjector {
  void injectServerFragment(ServerFragment serverFragment);
}
