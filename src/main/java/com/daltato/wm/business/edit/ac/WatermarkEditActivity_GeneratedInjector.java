package com.daltato.wm.business.edit.ac;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WatermarkEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WatermarkEditActivity_GeneratedInjector {
  void injectWatermarkEditActivity(WatermarkEditActivity watermarkEditActivity);
}
