package com.daltato.block.cms.resource_location.quick_link.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickLinkFragmentForSingleResource.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuickLinkFragmentForSingleResource_GeneratedInjector {
  void injectQuickLinkFragmentForSingleResource(QuickLinkFragmentForSingleResource quickLinkFragmentForSingleResource);
}
