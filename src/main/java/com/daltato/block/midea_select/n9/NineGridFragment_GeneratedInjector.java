package com.daltato.block.midea_select.n9;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NineGridFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NineGridFragment_GeneratedInjector {
  void injectNineGridFragment(NineGridFragment nineGridFragment);
}
