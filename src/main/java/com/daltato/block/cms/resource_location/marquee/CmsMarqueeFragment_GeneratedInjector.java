package com.daltato.block.cms.resource_location.marquee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CmsMarqueeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CmsMarqueeFragment_GeneratedInjector {
  void injectCmsMarqueeFragment(CmsMarqueeFragment cmsMarqueeFragment);
}
