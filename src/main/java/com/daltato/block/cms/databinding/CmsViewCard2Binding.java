package com.daltato.block.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.block.cms.R;

public abstract class CmsViewCard2Binding extends ViewDataBinding {
  @NonNull
  public final com.daltato.widget.text.DaltaToTextView titleTextView;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeIcon;

  @Bindable
  protected com.daltato.block.cms.resource_location.contact.entity.CardUIState mCardUiState;

  @Bindable
  protected com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment.ClickHandler mContactCallback;

  @Bindable
  protected com.daltato.model.cms.notice.AttentionStyleEntity mAttentionStyle;

  protected CmsViewCard2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.daltato.widget.text.DaltaToTextView titleTextView, android.widget.TextView contentText, androidx.appcompat.widget.AppCompatImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.contentText = contentText;
    this.closeIcon = closeIcon;
  }

  public abstract void setCardUiState(@Nullable com.daltato.block.cms.resource_location.contact.entity.CardUIState cardUiState);

  @Nullable
  public com.daltato.block.cms.resource_location.contact.entity.CardUIState getCardUiState() {
    return mCardUiState;
  }

  public abstract void setContactCallback(@Nullable com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment.ClickHandler contactCallback);

  @Nullable
  public com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment.ClickHandler getContactCallback() {
    return mContactCallback;
  }

  public abstract void setAttentionStyle(@Nullable com.daltato.model.cms.notice.AttentionStyleEntity attentionStyle);

  @Nullable
  public com.daltato.model.cms.notice.AttentionStyleEntity getAttentionStyle() {
    return mAttentionStyle;
  }

  @NonNull
  public static CmsViewCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CmsViewCard2Binding>inflateInternal(inflater, R.layout.cms_view_card_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmsViewCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CmsViewCard2Binding>inflateInternal(inflater, R.layout.cms_view_card_2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CmsViewCard2Binding bind(@NonNull View view) {
    return (CmsViewCard2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cms_view_card_2);
  }
}
