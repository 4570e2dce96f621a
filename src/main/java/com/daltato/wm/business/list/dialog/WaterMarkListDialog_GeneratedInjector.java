package com.daltato.wm.business.list.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaterMarkListDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaterMarkListDialog_GeneratedInjector {
  void injectWaterMarkListDialog(WaterMarkListDialog waterMarkListDialog);
}
