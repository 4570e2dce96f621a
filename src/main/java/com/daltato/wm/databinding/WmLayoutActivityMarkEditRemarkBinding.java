package com.daltato.wm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WmLayoutActivityMarkEditRemarkBinding extends ViewDataBinding {
  @NonNull
  public final com.daltato.widget.text.edit.ClickGetFocusEditText rlContentText;

  @NonNull
  public final android.widget.TextView rlContentCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlHistoryList;

  @NonNull
  public final android.widget.TextView rlHistoryCount;

  @NonNull
  public final android.widget.TextView tvReMarkEditConfirm;

  @NonNull
  public final android.widget.TextView tvContentClear;

  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  protected WmLayoutActivityMarkEditRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltato.widget.text.edit.ClickGetFocusEditText rlContentText,
      android.widget.TextView rlContentCount,
      androidx.recyclerview.widget.RecyclerView rlHistoryList,
      android.widget.TextView rlHistoryCount,
      android.widget.TextView tvReMarkEditConfirm,
      android.widget.TextView tvContentClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContentText = rlContentText;
    this.rlContentCount = rlContentCount;
    this.rlHistoryList = rlHistoryList;
    this.rlHistoryCount = rlHistoryCount;
    this.tvReMarkEditConfirm = tvReMarkEditConfirm;
    this.tvContentClear = tvContentClear;
  }

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }
}
