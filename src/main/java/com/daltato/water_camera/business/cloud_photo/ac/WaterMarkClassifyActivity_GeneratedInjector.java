package com.daltato.water_camera.business.cloud_photo.ac;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaterMarkClassifyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaterMarkClassifyActivity_GeneratedInjector {
  void injectWaterMarkClassifyActivity(WaterMarkClassifyActivity waterMarkClassifyActivity);
}
