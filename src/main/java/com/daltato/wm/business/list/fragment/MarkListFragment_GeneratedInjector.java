package com.daltato.wm.business.list.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarkListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarkListFragment_GeneratedInjector {
  void injectMarkListFragment(MarkListFragment markListFragment);
}
