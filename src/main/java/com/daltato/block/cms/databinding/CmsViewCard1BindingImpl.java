package com.daltato.block.cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.block.cms.R;
import com.daltato.widget.view.BR;

public class CmsViewCard1BindingImpl extends CmsViewCard1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    public CmsViewCard1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CmsViewCard1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltato.widget.text.DaltaToTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.cardUiState == variableId) {
            setCardUiState((com.daltato.block.cms.resource_location.contact.entity.CardUIState) variable);
            return true;
        }
        if (BR.contactCallback == variableId) {
            setContactCallback((com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment.ClickHandler) variable);
            return true;
        }
        if (BR.attentionStyle == variableId) {
            setAttentionStyle((com.daltato.model.cms.notice.AttentionStyleEntity) variable);
            return true;
        }
        return false;
    }

    public void setCardUiState(@Nullable com.daltato.block.cms.resource_location.contact.entity.CardUIState cardUiState) {
        this.mCardUiState = cardUiState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardUiState);
        super.requestRebind();
    }

    public void setContactCallback(@Nullable com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment.ClickHandler contactCallback) {
        this.mContactCallback = contactCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactCallback);
        super.requestRebind();
    }

    public void setAttentionStyle(@Nullable com.daltato.model.cms.notice.AttentionStyleEntity attentionStyle) {
        this.mAttentionStyle = attentionStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.attentionStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        final com.daltato.block.cms.resource_location.contact.entity.CardUIState card = mCardUiState;
        titleTextView.setText(card == null ? null : card.getTitleSpan());
        contentText.setText(card == null ? null : card.getContent());
        closeIcon.setVisibility(card != null && Boolean.TRUE.equals(card.getShowClose()) ? View.VISIBLE : View.GONE);
        final com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment.ClickHandler handler = mContactCallback;
        closeIcon.setOnClickListener(handler == null ? null : v -> handler.onReset());
        getRoot().setOnClickListener(handler == null ? null : v -> { if (card != null && Integer.valueOf(2).equals(card.getCardUiType())) handler.onAddGroupClick(); else handler.onRetry(); });
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
