package com.daltato.water_camera.business.cloud_photo.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifyPhotoAlbumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassifyPhotoAlbumFragment_GeneratedInjector {
  void injectClassifyPhotoAlbumFragment(ClassifyPhotoAlbumFragment classifyPhotoAlbumFragment);
}
