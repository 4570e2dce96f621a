/*
 * Abstract base for the watermark video camera screen. It keeps fourteen view references, all
 * marked non-null, and three bindable variables: a view model, a record control handler and a
 * camera switcher. The constructor only stores the views it is given. Nothing in this class
 * assigns the variables, so they stay null until a subclass sets them.
 */
package com.sellano.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltato.camera.ui.camera.WatermarkVideoCameraActivity;
import com.daltato.camera.ui.camera.WatermarkVideoCameraViewModel;
import com.daltato.camera.widget.RecordProgress;

import app.camera.capability.CameraSwitcher;

/**
 * Binding for the camera_activity_watermark_video_camera layout.
 */
public abstract class CameraActivityWatermarkVideoCameraBinding extends ViewDataBinding {
  @NonNull
  public final RecordProgress recordProgress;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatButton captureButton;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final View divider;

  @NonNull
  public final Group topGroup;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * These are protected, unlike the public view fields, so they are visible only within this
   * package and to subclasses.
   */
  @Bindable
  protected WatermarkVideoCameraViewModel mViewModel;

  @Bindable
  protected WatermarkVideoCameraActivity.RecordControlHandler mCallback;

  @Bindable
  protected CameraSwitcher mDialog;

  /**
   * Each argument is stored in the field of the same name. Callers must pass views in exactly this
   * order: the three AppCompatTextView parameters, the two Group parameters and the two
   * ConstraintLayout parameters share types, so a swap would still compile but bind the wrong
   * view.
   */
  public CameraActivityWatermarkVideoCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecordProgress recordProgress, AppCompatTextView timeText,
      AppCompatTextView sizeText, AppCompatButton captureButton, AppCompatTextView hintText,
      FrameLayout previewContainer, ConstraintLayout rootLayout, RelativeLayout bottomBar,
      View divider, Group topGroup, Group bottomGroup, ConstraintLayout controlLayout,
      PreviewView previewView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordProgress = recordProgress;
    this.timeText = timeText;
    this.sizeText = sizeText;
    this.captureButton = captureButton;
    this.hintText = hintText;
    this.previewContainer = previewContainer;
    this.rootLayout = rootLayout;
    this.bottomBar = bottomBar;
    this.divider = divider;
    this.topGroup = topGroup;
    this.bottomGroup = bottomGroup;
    this.controlLayout = controlLayout;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
  }
}
