package com.daltato.loginnew.ui.bind_tel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TorsaToActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TorsaToActivity_GeneratedInjector {
  void injectTorsaToActivity(TorsaToActivity torsaToActivity);
}
