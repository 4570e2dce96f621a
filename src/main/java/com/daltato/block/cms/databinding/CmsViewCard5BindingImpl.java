/*
 * Binds a notice card layout to three variables: a contact click handler, a card UI state and an
 * attention style. Each setter ORs a dirty bit into mDirtyFlags (1 handler, 2 card state, 4 style)
 * and requests a rebind. executeBindings then copies and clears those flags under the lock and
 * updates only the views whose inputs changed. Bit 8, set by invalidateAll, marks a full bind that
 * also wires the click callbacks and the background. Title and close-icon clicks arrive through
 * ClickListener ids 1 and 2 at _internalCallbackOnClick, which reads contactCallback at click
 * time, so a handler set after binding still receives clicks.
 */
package com.daltato.block.cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltato.block.cms.R;
import com.daltato.block.cms.resource_location.contact.ContactUsNoticeFragment;
import com.daltato.block.cms.resource_location.contact.entity.CardUIState;
import com.daltato.model.cms.notice.AttentionStyleEntity;
import com.daltato.widget.bindingadapter.ClickCallBack;
import com.daltato.widget.bindingadapter.ViewBindingAdapterKt;
import com.daltato.widget.text.DaltaToTextView;
import com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt;

import com.daltato.widget.view.BR;
import callback.ClickListener;

public class CmsViewCard5BindingImpl extends CmsViewCard5Binding implements ClickListener.Listener {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Lists views that have an id but no binding expression, with their slots (5, 6, 7) in the
        // bindings array; mapBindings fills slots 0–4 from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivJoinNewIcon, 5);
        sViewsWithIds.put(R.id.ivJoinNewIconNum, 6);
        sViewsWithIds.put(R.id.content, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ClickCallBack titleClickCallback;
    @Nullable
    public final ClickCallBack closeClickCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 8 before any
     * bind runs.
     */
    public long mDirtyFlags = -1;

    public CmsViewCard5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest slot used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    public CmsViewCard5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: 2 is the title, 1 the styled container, 4 the close icon
        // and 3 the content text, so a wrong index here casts the wrong view.
        super(bindingComponent, root, 0, (DaltaToTextView) bindings[2], (ConstraintLayout) bindings[1], (TextSwitcher) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (TextView) bindings[3]);
        // Clearing the tags mapBindings used frees each view's tag for other use once the lookup
        // is done.
        titleTextView.setTag(null);
        clJoinNewStyle.setTag(null);
        closeIcon.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 passed here select the branch taken in _internalCallbackOnClick.
        titleClickCallback = new ClickListener(this, 1);
        closeClickCallback = new ClickListener(this, 2);
        // Sets bit 8 so the first executeBindings runs every branch, including click wiring.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0) {
        // Each case null-checks the handler, so a click before setContactCallback does nothing.
        switch (viewId) {
            case 1: {
                ContactUsNoticeFragment.ClickHandler handler = contactCallback;
                boolean handlerNonNull = handler != null;
                if (handlerNonNull) {
                    handler.onAddGroupClick();
                }
                break;
            }
            case 2: {
                ContactUsNoticeFragment.ClickHandler handler = contactCallback;
                boolean handlerNonNull = handler != null;
                if (handlerNonNull) {
                    handler.onReset();
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Copying and zeroing the flags together means a setter called during this pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CardUIState cardUiState = this.cardUiState;
        final AttentionStyleEntity attentionStyle = this.attentionStyle;

        // Mask 10 is bits 2 and 8: card state changed or full bind. After only setCardUiState the
        // flags are 2, so 2 & 10 = 2 runs this branch while 2 & 12 and 2 & 8 are 0 and skip
        // margins and click wiring.
        final long dirtyFlags_0 = dirtyFlags & 10;
        java.lang.CharSequence titleSpanCardUi = null;
        java.lang.Boolean showCloseCardUi = null;
        if (dirtyFlags_0 != 0L) {
            // A null state leaves both values null, and those nulls are still passed on to the
            // text and visibility adapters below.
            if (cardUiState != null) {
                titleSpanCardUi = cardUiState.getTitleSpan();
                showCloseCardUi = cardUiState.getShowClose();
            }
        }
        final long dirtyFlags_1 = dirtyFlags & 12;
        // Top margin falls back to primitive 0.0f when no style is set, while start and end stay
        // null.
        float marginTopAttention = 0.0f;
        Float marginStartAttention = null;
        Float marginEndAttention = null;
        // Mask 12 is bits 4 and 8: attention style changed or full bind.
        if (dirtyFlags_1 != 0L) {
            if (attentionStyle != null) {
                marginTopAttention = attentionStyle.getMarginTop();
                marginStartAttention = attentionStyle.getMarginLeft();
                marginEndAttention = attentionStyle.getMarginRight();
            }
        }
        final long dirtyFlags_2 = dirtyFlags & 8;
        // Bit 8 is never set by any setter, so these calls depend on no variable and run only
        // after invalidateAll.
        if (dirtyFlags_2 != 0) {
            ViewBindingAdapterKt.doClick(titleTextView, titleClickCallback);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(clJoinNewStyle, getColorFromResource(clJoinNewStyle, R.color.white), null, null, null, null, null, null, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            ViewBindingAdapterKt.doClick(closeIcon, closeClickCallback);
        }
        if (dirtyFlags_1 != 0) {
            ViewBindingAdapterKt.setMargin(clJoinNewStyle, marginStartAttention, marginTopAttention, marginEndAttention, null);
        }
        if (dirtyFlags_0 != 0) {
            ViewBindingAdapterKt.doViewVisible(closeIcon, showCloseCardUi, null, null);
            TextViewBindingAdapter.setText(contentText, titleSpanCardUi);
        }
    }

    /**
     * Bit 1 is not part of any mask in executeBindings, so a new handler changes no view; the
     * click path reads it directly.
     */
    public void setContactCallback(@Nullable ContactUsNoticeFragment.ClickHandler contactCallback) {
        this.contactCallback = contactCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactCallback);
        super.requestRebind();
    }

    public void setCardUiState(@Nullable CardUIState cardUiState) {
        this.cardUiState = cardUiState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardUiState);
        super.requestRebind();
    }

    public void setAttentionStyle(@Nullable AttentionStyleEntity attentionStyle) {
        this.attentionStyle = attentionStyle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.attentionStyle);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 8 is in every mask, so every branch runs anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (localFieldCount is 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.contactCallback == variableId) {
            setContactCallback((ContactUsNoticeFragment.ClickHandler) variable);
        }
        else if (BR.cardUiState == variableId) {
            setCardUiState((CardUIState) variable);
        }
        else if (BR.attentionStyle == variableId) {
            setAttentionStyle((AttentionStyleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
