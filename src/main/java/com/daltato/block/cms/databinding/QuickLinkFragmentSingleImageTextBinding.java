/*
 * Wraps the icon, red dot and title views of the quick_link_fragment_single_image_text layout
 * under its ConstraintLayout root. Both inflate overloads end in bind, which looks up each child
 * by id and throws if one is absent, so an instance built by bind holds every view.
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

public final class QuickLinkFragmentSingleImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RedDotView redDot;

  @NonNull
  public final DaltaToTextView title;

  public QuickLinkFragmentSingleImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull RedDotView redDot, @NonNull DaltaToTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.redDot = redDot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLinkFragmentSingleImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLinkFragmentSingleImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent; the
    // parent only supplies layout params, and the root is attached by hand below.
    View root = inflater.inflate(R.layout.quick_link_fragment_single_image_text, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLinkFragmentSingleImageTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, in the order iv_icon, redDot, tv_title. A break therefore
    // leaves id naming the first view not found, and the message built after the block uses it.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.redDot;
      RedDotView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DaltaToTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new QuickLinkFragmentSingleImageTextBinding((ConstraintLayout) rootView, icon, redDot,
          title);
    }
    // Reached only through break; the message carries the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
