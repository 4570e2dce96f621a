package com.daltato.water_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.water_camera.R;

public abstract class DialogWtPuzzlePatternBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnAdd;

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView btnReduce;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPattern;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStyle;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvTip;

  @Bindable
  protected java.lang.Object mDialogVariable;

  protected DialogWtPuzzlePatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnAdd,
      android.widget.ImageView btnClose,
      android.widget.TextView btnConfirm,
      android.widget.ImageView btnReduce,
      androidx.recyclerview.widget.RecyclerView rvPattern,
      androidx.recyclerview.widget.RecyclerView rvStyle,
      android.widget.TextView tvNum,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReduce = btnReduce;
    this.rvPattern = rvPattern;
    this.rvStyle = rvStyle;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
  }

  public abstract void setDialogVariable(@Nullable java.lang.Object dialogVariable);

  @Nullable
  public java.lang.Object getDialogVariable() {
    return mDialogVariable;
  }

  @NonNull
  public static DialogWtPuzzlePatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWtPuzzlePatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWtPuzzlePatternBinding>inflateInternal(inflater, R.layout.dialog_wt_puzzle_pattern, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWtPuzzlePatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWtPuzzlePatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWtPuzzlePatternBinding>inflateInternal(inflater, R.layout.dialog_wt_puzzle_pattern, null, false, component);
  }

  public static DialogWtPuzzlePatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWtPuzzlePatternBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWtPuzzlePatternBinding)bind(component, view, R.layout.dialog_wt_puzzle_pattern);
  }
}
