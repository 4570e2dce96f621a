package com.daltato.loginnew.ui.code_login_dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginPhoneInputDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginPhoneInputDialog_GeneratedInjector {
  void injectLoginPhoneInputDialog(LoginPhoneInputDialog loginPhoneInputDialog);
}
