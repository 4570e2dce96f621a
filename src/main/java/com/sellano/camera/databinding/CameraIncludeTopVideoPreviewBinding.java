/*
 * Declares the variables for the top video preview layout: a VideoPreviewViewModel and a
 * VideoPreviewActivity.ClickProxy click handler, both public and @Bindable. It holds no view
 * references and passes the root view and observed-field count straight to ViewDataBinding.
 * Subclasses must supply both setters.
 */
package com.sellano.camera.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.camera.ui.preview.VideoPreviewActivity;
import com.daltato.camera.ui.preview.VideoPreviewViewModel;

public abstract class CameraIncludeTopVideoPreviewBinding extends ViewDataBinding {
  @Bindable
  public VideoPreviewViewModel viewModel;

  @Bindable
  public VideoPreviewActivity.ClickProxy clickHandler;

  public CameraIncludeTopVideoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoPreviewViewModel viewModel);

  public abstract void setClickHandler(@Nullable VideoPreviewActivity.ClickProxy clickHandler);
}
