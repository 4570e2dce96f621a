package com.daltato.gcdkxj_lib.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrCodeIntroduceH5Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QrCodeIntroduceH5Activity_GeneratedInjector {
  void injectQrCodeIntroduceH5Activity(QrCodeIntroduceH5Activity qrCodeIntroduceH5Activity);
}
