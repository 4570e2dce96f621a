package com.daltato.water_camera.business.user.ac;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModifyPassWordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModifyPassWordActivity_GeneratedInjector {
  void injectModifyPassWordActivity(ModifyPassWordActivity modifyPassWordActivity);
}
