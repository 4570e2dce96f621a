package com.daltato.wm.business.share.ac;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareMarkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareMarkActivity_GeneratedInjector {
  void injectShareMarkActivity(ShareMarkActivity shareMarkActivity);
}
