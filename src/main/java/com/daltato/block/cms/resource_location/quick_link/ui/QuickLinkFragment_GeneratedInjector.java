package com.daltato.block.cms.resource_location.quick_link.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickLinkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickLinkFragment_GeneratedInjector {
  void injectQuickLinkFragment(QuickLinkFragment quickLinkFragment);
}
