package com.daltato.water_camera.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JMLinkGetCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JMLinkGetCodeFragment_GeneratedInjector {
  void injectJMLinkGetCodeFragment(JMLinkGetCodeFragment jMLinkGetCodeFragment);
}
