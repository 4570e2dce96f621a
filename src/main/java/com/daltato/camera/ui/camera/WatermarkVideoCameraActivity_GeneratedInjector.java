package com.daltato.camera.ui.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WatermarkVideoCameraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WatermarkVideoCameraActivity_GeneratedInjector {
  void injectWatermarkVideoCameraActivity(WatermarkVideoCameraActivity watermarkVideoCameraActivity);
}
