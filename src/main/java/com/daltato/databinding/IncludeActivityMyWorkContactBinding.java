package com.daltato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.R;

public abstract class IncludeActivityMyWorkContactBinding extends ViewDataBinding {
  protected IncludeActivityMyWorkContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeActivityMyWorkContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeActivityMyWorkContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeActivityMyWorkContactBinding>inflateInternal(inflater, R.layout.include_activity_my_work_contact, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeActivityMyWorkContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeActivityMyWorkContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeActivityMyWorkContactBinding>inflateInternal(inflater, R.layout.include_activity_my_work_contact, null, false, component);
  }

  public static IncludeActivityMyWorkContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeActivityMyWorkContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeActivityMyWorkContactBinding)bind(component, view, R.layout.include_activity_my_work_contact);
  }
}
