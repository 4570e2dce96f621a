/*
 * Declares the binding for a scrolling quick-link layout with a RecyclerView and a SeekBar, and
 * one bindable variable, a QuickLinkHorizontalViewModel. The subclass maps that model's page
 * count, selected index and visibility onto the SeekBar; the RecyclerView is exposed for callers
 * to configure.
 */
package com.daltato.block.cms.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkHorizontalViewModel;

public abstract class QuickLinkFragmentWithScrollBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @Bindable
  public QuickLinkHorizontalViewModel mHorizontalViewModel;

  public QuickLinkFragmentWithScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  public abstract void setHorizontalViewModel(@Nullable QuickLinkHorizontalViewModel horizontalViewModel);
}
