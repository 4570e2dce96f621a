package com.daltato.water_camera.business.cloud_photo.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllPhotoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllPhotoFragment_GeneratedInjector {
  void injectAllPhotoFragment(AllPhotoFragment allPhotoFragment);
}
