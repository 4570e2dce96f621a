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

public abstract class WtDialogAddWordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText b;

  @NonNull
  public final android.widget.FrameLayout c;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView e;

  @NonNull
  public final android.widget.TextView f;

  protected WtDialogAddWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText b,
      android.widget.FrameLayout c,
      androidx.recyclerview.widget.RecyclerView e,
      android.widget.TextView f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
  }

  @NonNull
  public static WtDialogAddWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtDialogAddWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WtDialogAddWordBinding>inflateInternal(inflater, R.layout.wt_dialog_add_word, root, attachToRoot, component);
  }

  @NonNull
  public static WtDialogAddWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WtDialogAddWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WtDialogAddWordBinding>inflateInternal(inflater, R.layout.wt_dialog_add_word, null, false, component);
  }

  public static WtDialogAddWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WtDialogAddWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (WtDialogAddWordBinding)bind(component, view, R.layout.wt_dialog_add_word);
  }
}
