package com.daltato.block.cms.databinding;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment;
import com.daltato.block.cms.resource_location.contact.entity.CardUIState;
import com.daltato.widget.text.DaltaToTextView;

/**
 * Abstract holder for the card layout of type 5. It has two bindable variables, cardUiState and
 * contactCallback, and seven views that the subclass passes in from its bindings array.
 */
public abstract class CmsViewCard5Binding extends ViewDataBinding {

  @Bindable
  public CardUIState cardUiState;

  @Bindable
  public ContactUsNoticeFragment.ClickHandler contactCallback;

  @Bindable
  public com.daltato.model.cms.notice.AttentionStyleEntity attentionStyle;

  @NonNull
  public final DaltaToTextView titleTextView;

  @NonNull
  public final ConstraintLayout clJoinNewStyle;

  @NonNull
  public final TextSwitcher content;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView ivJoinNewIcon;

  @NonNull
  public final AppCompatImageView ivJoinNewIconNum;

  @NonNull
  public final TextView contentText;

  /**
   * localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because it observes no
   * fields.
   */
  public CmsViewCard5Binding(Object bindingComponent, View root, int localFieldCount,
      DaltaToTextView titleTextView, ConstraintLayout clJoinNewStyle, TextSwitcher content,
      AppCompatImageView closeIcon, AppCompatImageView ivJoinNewIcon,
      AppCompatImageView ivJoinNewIconNum, TextView contentText) {
    super(bindingComponent, root, localFieldCount);
    this.titleTextView = titleTextView;
    this.clJoinNewStyle = clJoinNewStyle;
    this.content = content;
    this.closeIcon = closeIcon;
    this.ivJoinNewIcon = ivJoinNewIcon;
    this.ivJoinNewIconNum = ivJoinNewIconNum;
    this.contentText = contentText;
  }
}
