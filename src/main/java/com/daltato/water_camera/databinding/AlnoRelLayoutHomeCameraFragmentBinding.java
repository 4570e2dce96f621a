package com.daltato.water_camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltato.water_camera.watermark.ui.view.AutoSyncView;
import com.daltato.water_camera.watermark.ui.view.PuzzleView;
import com.daltato.water_camera.watermark.ui.view.TouchScaleImageView;

/**
 * Home camera fragment binding: the preview container, the shutter, the mode tabs, the collage
 * strip and the location tip. Declares no variables.
 */
public abstract class AlnoRelLayoutHomeCameraFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final TouchScaleImageView shutterButton;

  @NonNull
  public final TextView tvLocationTip;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tabVideo;

  @NonNull
  public final TextView tabPhoto;

  @NonNull
  public final TextView tabPuzzle;

  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final ImageView ivPuzzleUndo;

  @NonNull
  public final ImageView ivPuzzleDone;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final AutoSyncView autoSyncView;

  public AlnoRelLayoutHomeCameraFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cameraContainer, TouchScaleImageView shutterButton,
      TextView tvLocationTip, TextView tvCountDown, TextView tabVideo, TextView tabPhoto,
      TextView tabPuzzle, PuzzleView puzzleView, ImageView ivPuzzleUndo, ImageView ivPuzzleDone,
      ImageView ivAlbum, AutoSyncView autoSyncView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.shutterButton = shutterButton;
    this.tvLocationTip = tvLocationTip;
    this.tvCountDown = tvCountDown;
    this.tabVideo = tabVideo;
    this.tabPhoto = tabPhoto;
    this.tabPuzzle = tabPuzzle;
    this.puzzleView = puzzleView;
    this.ivPuzzleUndo = ivPuzzleUndo;
    this.ivPuzzleDone = ivPuzzleDone;
    this.ivAlbum = ivAlbum;
    this.autoSyncView = autoSyncView;
  }
}
