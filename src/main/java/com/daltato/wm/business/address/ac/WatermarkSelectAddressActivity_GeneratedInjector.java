package com.daltato.wm.business.address.ac;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WatermarkSelectAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WatermarkSelectAddressActivity_GeneratedInjector {
  void injectWatermarkSelectAddressActivity(WatermarkSelectAddressActivity watermarkSelectAddressActivity);
}
