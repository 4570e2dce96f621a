package com.daltato.loginnew.ui.code_login_dialog.op2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneKeyLoginOp2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OneKeyLoginOp2Activity_GeneratedInjector {
  void injectOneKeyLoginOp2Activity(OneKeyLoginOp2Activity oneKeyLoginOp2Activity);
}
