package com.daltato.water_camera.business.join_group.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinGroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JoinGroupActivity_GeneratedInjector {
  void injectJoinGroupActivity(JoinGroupActivity joinGroupActivity);
}
