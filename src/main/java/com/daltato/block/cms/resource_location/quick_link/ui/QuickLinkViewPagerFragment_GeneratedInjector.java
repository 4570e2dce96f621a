package com.daltato.block.cms.resource_location.quick_link.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickLinkViewPagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickLinkViewPagerFragment_GeneratedInjector {
  void injectQuickLinkViewPagerFragment(QuickLinkViewPagerFragment quickLinkViewPagerFragment);
}
