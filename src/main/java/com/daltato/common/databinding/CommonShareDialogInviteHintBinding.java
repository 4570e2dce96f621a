/*
 * Holds seven views of a share invite hint layout: two DaltaToTextView texts, two linear layouts,
 * two image views and a text view. Each is assigned once in the constructor to a public final
 * field for code that uses the binding.
 */
package com.daltato.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.daltato.widget.text.DaltaToTextView;

public abstract class CommonShareDialogInviteHintBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.daltato.widget.text.DaltaToTextView tvShareTitle;

  @NonNull
  public final android.widget.LinearLayout llShareContent;

  /**
   * Typed as AppCompatImageView, unlike ivHint, which is a plain ImageView, so the caller must
   * pass the matching type for each.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShareIcon;

  @NonNull
  public final android.widget.ImageView ivHint;

  @NonNull
  public final android.widget.LinearLayout llHint;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final com.daltato.widget.text.DaltaToTextView tvShareButton;

  /**
   * The order of these arguments matters. Two LinearLayouts and two DaltaToTextViews share a type,
   * so a swapped pair still compiles.
   */
  public CommonShareDialogInviteHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DaltaToTextView tvShareTitle, LinearLayout llShareContent,
      AppCompatImageView ivShareIcon, ImageView ivHint, LinearLayout llHint, TextView tvHint,
      DaltaToTextView tvShareButton) {
    // Passes the observed-field count to ViewDataBinding before any view field is set. The fields
    // are final, so this constructor is their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShareTitle = tvShareTitle;
    this.llShareContent = llShareContent;
    this.ivShareIcon = ivShareIcon;
    this.ivHint = ivHint;
    this.llHint = llHint;
    this.tvHint = tvHint;
    this.tvShareButton = tvShareButton;
  }
}
