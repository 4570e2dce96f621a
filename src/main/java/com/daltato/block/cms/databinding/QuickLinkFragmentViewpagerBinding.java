/*
 * Declares the binding for a layout with a SeekBar, a DaltaToTextView title and a ViewPager2, plus
 * three bindable variables: a QuickLinkViewModel, a QuickLinkHorizontalViewModel and a
 * QuickLinkRLEntity.
 */
package com.daltato.block.cms.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkHorizontalViewModel;
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewModel;
import com.daltato.model.cms.resource_location.entity.QuickLinkRLEntity;
import com.daltato.widget.text.DaltaToTextView;

public abstract class QuickLinkFragmentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final DaltaToTextView title;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public QuickLinkViewModel mViewModel;

  /**
   * The only variable whose contents reach the views: its page count, visibility and selected
   * index drive the SeekBar.
   */
  @Bindable
  public QuickLinkHorizontalViewModel mHorizontalViewModel;

  @Bindable
  public QuickLinkRLEntity mEntity;

  public QuickLinkFragmentViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar seekBar, DaltaToTextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable QuickLinkViewModel viewModel);

  public abstract void setHorizontalViewModel(@Nullable QuickLinkHorizontalViewModel horizontalViewModel);
}
