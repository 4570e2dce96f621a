/*
 * Declares the binding for a layout whose only view is a RecyclerView and whose one bindable
 * variable is a QuickLinkViewPager2ItemAdapter. The subclass implements setAdapter, storing
 * mAdapter and applying it to recyclerView.
 */
package com.daltato.block.cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPager2ItemAdapter;

public abstract class QuickLinkFragmentViewpagerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass during binding; assign it through setAdapter so that a rebind is
   * scheduled.
   */
  @Bindable
  public QuickLinkViewPager2ItemAdapter mAdapter;

  public QuickLinkFragmentViewpagerAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable QuickLinkViewPager2ItemAdapter adapter);
}
