package com.alteria.studentcard.reportloss.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which LossCardMainActivity receives its member injection from the activity component.
 */
@OriginatingElement(
    topLevelClass = LossCardMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LossCardMainActivity_GeneratedInjector {
  void injectLossCardMainActivity(LossCardMainActivity lossCardMainActivity);
}
