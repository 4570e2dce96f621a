/*
 * View binding for a quick-link layout with an icon, a red dot and top and bottom texts. Both
 * inflate methods end in bind, which looks each child up by id and builds the binding only when
 * all four are found. Otherwise it throws with the resource name of the first missing id.
 */
package com.daltato.block.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.block.cms.R;
import com.daltato.block.cms.reddot.RedDotView;
import com.daltato.widget.text.DaltaToTextView;

public final class QuickLinkFragmentSingleImageMultiTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RedDotView redDot;

  @NonNull
  public final DaltaToTextView tvBottom;

  @NonNull
  public final DaltaToTextView tvTop;

  public QuickLinkFragmentSingleImageMultiTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RedDotView redDot, @NonNull DaltaToTextView tvBottom,
      @NonNull DaltaToTextView tvTop) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.redDot = redDot;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static QuickLinkFragmentSingleImageMultiTextBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // With no parent the view is inflated detached, and its layout params are not generated from a
    // parent.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static QuickLinkFragmentSingleImageMultiTextBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yields the same tree; passing
    // attachToParent true with a null parent fails at addView.
    View root = layoutInflater.inflate(R.layout.quick_link_fragment_single_image_multi_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLinkFragmentSingleImageMultiTextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view,
    // checked in order icon, red dot, bottom text, top text.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.redDot;
      RedDotView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      DaltaToTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      DaltaToTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new QuickLinkFragmentSingleImageMultiTextBinding((ConstraintLayout) rootView, ivIcon,
          redDot, tvBottom, tvTop);
    }
    // Reached only via a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
