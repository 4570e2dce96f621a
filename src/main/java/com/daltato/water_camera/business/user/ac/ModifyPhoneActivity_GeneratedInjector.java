package com.daltato.water_camera.business.user.ac;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModifyPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModifyPhoneActivity_GeneratedInjector {
  void injectModifyPhoneActivity(ModifyPhoneActivity modifyPhoneActivity);
}
