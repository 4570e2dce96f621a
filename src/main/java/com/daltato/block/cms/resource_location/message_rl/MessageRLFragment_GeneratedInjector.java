package com.daltato.block.cms.resource_location.message_rl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageRLFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessageRLFragment_GeneratedInjector {
  void injectMessageRLFragment(MessageRLFragment messageRLFragment);
}
