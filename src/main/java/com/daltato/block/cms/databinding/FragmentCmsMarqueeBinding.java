/*
 * Abstract data-binding base that holds the marquee view for its subclass to fill. That view is
 * the layout's root, as the subclass reads it from slot 0.
 */
package com.daltato.block.cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltato.block.cms.resource_location.marquee.MarqueeView;

public abstract class FragmentCmsMarqueeBinding extends ViewDataBinding {

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Stores the view the subclass pulls from slot 0 of its bindings array.
   */
  public FragmentCmsMarqueeBinding(Object bindingComponent, View root,
      int localFieldCount, MarqueeView marqueeView) {
    super(bindingComponent, root, localFieldCount);
    this.marqueeView = marqueeView;
  }
}
