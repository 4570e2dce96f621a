package com.daltato.widget.pick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.widget.pick.R;

public abstract class WidgetPickWorkShowGuidanceToLogisticsBinding extends ViewDataBinding {
  protected WidgetPickWorkShowGuidanceToLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetPickWorkShowGuidanceToLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPickWorkShowGuidanceToLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPickWorkShowGuidanceToLogisticsBinding>inflateInternal(inflater, R.layout.widget_pick_work_show_guidance_to_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPickWorkShowGuidanceToLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPickWorkShowGuidanceToLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetPickWorkShowGuidanceToLogisticsBinding>inflateInternal(inflater, R.layout.widget_pick_work_show_guidance_to_logistics, null, false, component);
  }

  public static WidgetPickWorkShowGuidanceToLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPickWorkShowGuidanceToLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetPickWorkShowGuidanceToLogisticsBinding)bind(component, view, R.layout.widget_pick_work_show_guidance_to_logistics);
  }
}
