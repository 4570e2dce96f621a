package com.daltato.loginnew.ui.code_login_dialog.op2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginPhoneInputOp2Dialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginPhoneInputOp2Dialog_GeneratedInjector {
  void injectLoginPhoneInputOp2Dialog(LoginPhoneInputOp2Dialog loginPhoneInputOp2Dialog);
}
