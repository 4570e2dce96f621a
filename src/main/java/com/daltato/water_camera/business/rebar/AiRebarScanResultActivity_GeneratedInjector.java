package com.daltato.water_camera.business.rebar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiRebarScanResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AiRebarScanResultActivity_GeneratedInjector {
  void injectAiRebarScanResultActivity(AiRebarScanResultActivity aiRebarScanResultActivity);
}
