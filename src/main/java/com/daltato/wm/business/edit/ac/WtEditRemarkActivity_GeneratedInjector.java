package com.daltato.wm.business.edit.ac;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WtEditRemarkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WtEditRemarkActivity_GeneratedInjector {
  void injectWtEditRemarkActivity(WtEditRemarkActivity wtEditRemarkActivity);
}
