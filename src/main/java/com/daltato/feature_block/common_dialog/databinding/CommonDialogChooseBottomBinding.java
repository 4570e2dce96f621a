package com.daltato.feature_block.common_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.feature_block.common_dialog.R;

public abstract class CommonDialogChooseBottomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChoose;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.daltato.feature_block.common_dialog.bottom_dialog.ChooseListEntity mDetails;

  @Bindable
  protected com.daltato.feature_block.common_dialog.bottom_dialog.ChooseBottomDialogAdapter mAdapter;

  @Bindable
  protected com.daltato.feature_block.common_dialog.bottom_dialog.ChooseBottomDialogFragment.ClickHandler mClickHandler;

  protected CommonDialogChooseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvChoose,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChoose = rvChoose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public abstract void setDetails(@Nullable com.daltato.feature_block.common_dialog.bottom_dialog.ChooseListEntity details);

  @Nullable
  public com.daltato.feature_block.common_dialog.bottom_dialog.ChooseListEntity getDetails() {
    return mDetails;
  }

  public abstract void setAdapter(@Nullable com.daltato.feature_block.common_dialog.bottom_dialog.ChooseBottomDialogAdapter adapter);

  @Nullable
  public com.daltato.feature_block.common_dialog.bottom_dialog.ChooseBottomDialogAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickHandler(@Nullable com.daltato.feature_block.common_dialog.bottom_dialog.ChooseBottomDialogFragment.ClickHandler clickHandler);

  @Nullable
  public com.daltato.feature_block.common_dialog.bottom_dialog.ChooseBottomDialogFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CommonDialogChooseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogChooseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogChooseBottomBinding>inflateInternal(inflater, R.layout.common_dialog_choose_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogChooseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogChooseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogChooseBottomBinding>inflateInternal(inflater, R.layout.common_dialog_choose_bottom, null, false, component);
  }

  public static CommonDialogChooseBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogChooseBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogChooseBottomBinding)bind(component, view, R.layout.common_dialog_choose_bottom);
  }
}
