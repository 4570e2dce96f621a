package com.daltato.loginnew.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.ui.bind_tel.TorsaToActivity;
import com.daltato.loginnew.ui.bind_tel.TorsaToViewModel;

public abstract class LoginFragmentTorsaToBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView requestCodeView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @Bindable
  protected TorsaToViewModel viewModel;

  @Bindable
  protected TorsaToActivity.BindClickHandler handler;

  protected LoginFragmentTorsaToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView imageView2, ImageView imageView3, TextView textView8,
      TextView requestCodeView, TextView submitView, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView8 = textView8;
    this.requestCodeView = requestCodeView;
    this.submitView = submitView;
    this.view6 = view6;
    this.view7 = view7;
  }

  public abstract void setViewModel(@Nullable TorsaToViewModel viewModel);

  @Nullable
  public TorsaToViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable TorsaToActivity.BindClickHandler handler);

  @Nullable
  public TorsaToActivity.BindClickHandler getHandler() {
    return handler;
  }
}
