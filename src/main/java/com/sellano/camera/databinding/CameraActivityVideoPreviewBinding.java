/*
 * Abstract base holding the preview screen's player view and three bindable variables. A subclass
 * supplies the view through the constructor and sets the variables.
 */
package com.sellano.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.camera.ui.PlayerViewModel;
import com.daltato.camera.ui.preview.VideoPreviewActivity;
import com.daltato.camera.ui.preview.VideoPreviewViewModel;
import com.daltato.camera.widget.LifecyclePlayerView;

/**
 * Binding for the camera_activity_video_preview layout.
 */
public abstract class CameraActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LifecyclePlayerView playerView;

  @Bindable
  public PlayerViewModel playerViewModel;

  @Bindable
  public VideoPreviewViewModel viewModel;

  @Bindable
  public VideoPreviewActivity.ClickProxy callback;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields the
   * subclass uses.
   */
  public CameraActivityVideoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LifecyclePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
