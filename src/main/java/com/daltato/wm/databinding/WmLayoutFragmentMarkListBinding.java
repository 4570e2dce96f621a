package com.daltato.wm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.wm.R;

public abstract class WmLayoutFragmentMarkListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvMark;

  protected WmLayoutFragmentMarkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvMark = rcvMark;
  }

  @NonNull
  public static WmLayoutFragmentMarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutFragmentMarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutFragmentMarkListBinding>inflateInternal(inflater, R.layout.wm_layout_fragment_mark_list, root, attachToRoot, component);
  }

  @NonNull
  public static WmLayoutFragmentMarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WmLayoutFragmentMarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WmLayoutFragmentMarkListBinding>inflateInternal(inflater, R.layout.wm_layout_fragment_mark_list, null, false, component);
  }

  public static WmLayoutFragmentMarkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WmLayoutFragmentMarkListBinding bind(@NonNull View view, @Nullable Object component) {
    return (WmLayoutFragmentMarkListBinding)bind(component, view, R.layout.wm_layout_fragment_mark_list);
  }
}
