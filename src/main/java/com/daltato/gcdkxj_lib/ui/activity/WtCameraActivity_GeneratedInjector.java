package com.daltato.gcdkxj_lib.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WtCameraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WtCameraActivity_GeneratedInjector {
  void injectWtCameraActivity(WtCameraActivity wtCameraActivity);
}
