package com.daltato.loginnew.ui.code_login_dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneKeyLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OneKeyLoginActivity_GeneratedInjector {
  void injectOneKeyLoginActivity(OneKeyLoginActivity oneKeyLoginActivity);
}
