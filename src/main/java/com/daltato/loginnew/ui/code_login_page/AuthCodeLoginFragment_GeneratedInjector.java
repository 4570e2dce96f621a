package com.daltato.loginnew.ui.code_login_page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthCodeLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthCodeLoginFragment_GeneratedInjector {
  void injectAuthCodeLoginFragment(AuthCodeLoginFragment authCodeLoginFragment);
}
