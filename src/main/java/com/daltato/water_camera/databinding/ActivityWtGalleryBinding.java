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

public abstract class ActivityWtGalleryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView a;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView b;

  @NonNull
  public final android.widget.LinearLayout c;

  @NonNull
  public final android.widget.ImageView d;

  @NonNull
  public final android.widget.TextView e;

  protected ActivityWtGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView a,
      androidx.recyclerview.widget.RecyclerView b,
      android.widget.LinearLayout c,
      android.widget.ImageView d,
      android.widget.TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @NonNull
  public static ActivityWtGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWtGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWtGalleryBinding>inflateInternal(inflater, R.layout.activity_wt_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWtGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWtGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWtGalleryBinding>inflateInternal(inflater, R.layout.activity_wt_gallery, null, false, component);
  }

  public static ActivityWtGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWtGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWtGalleryBinding)bind(component, view, R.layout.activity_wt_gallery);
  }
}
