package com.daltato.water_camera.business.user.ac;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModifyNameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModifyNameActivity_GeneratedInjector {
  void injectModifyNameActivity(ModifyNameActivity modifyNameActivity);
}
