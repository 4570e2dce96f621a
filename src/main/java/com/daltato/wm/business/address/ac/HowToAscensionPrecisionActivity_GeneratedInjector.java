package com.daltato.wm.business.address.ac;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HowToAscensionPrecisionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HowToAscensionPrecisionActivity_GeneratedInjector {
  void injectHowToAscensionPrecisionActivity(HowToAscensionPrecisionActivity howToAscensionPrecisionActivity);
}
