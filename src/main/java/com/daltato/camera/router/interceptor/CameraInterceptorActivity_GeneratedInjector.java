package com.daltato.camera.router.interceptor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraInterceptorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraInterceptorActivity_GeneratedInjector {
  void injectCameraInterceptorActivity(CameraInterceptorActivity cameraInterceptorActivity);
}
