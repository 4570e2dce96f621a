package com.daltato.loginnew.ui.code_login_dialog.op2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginVerifyCodeInputOp2Dialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginVerifyCodeInputOp2Dialog_GeneratedInjector {
  void injectLoginVerifyCodeInputOp2Dialog(LoginVerifyCodeInputOp2Dialog loginVerifyCodeInputOp2Dialog);
}
