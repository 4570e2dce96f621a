/*
 * Binds the older card layout to a click handler and a card UI state, with no attention style and
 * no container styling. Setters mark bit 1 or 2 and request a rebind; invalidateAll sets bit 4 for
 * a full bind. executeBindings clears the flags under the lock and updates only the affected
 * views. Title and close-icon clicks arrive at _internalCallbackOnClick through ClickListener ids
 * 1 and 2 and call the handler current at that moment.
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
import com.daltato.widget.bindingadapter.ClickCallBack;
import com.daltato.widget.bindingadapter.ViewBindingAdapterKt;
import com.daltato.widget.text.DaltaToTextView;

import com.daltato.widget.view.BR;
import callback.ClickListener;

public class CmsViewCard5OldBindingImpl extends CmsViewCard5OldBinding implements ClickListener.Listener {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // The styled container sits here in slot 4 as a plain id lookup because it has no binding
        // expression in this layout, so its tag is not cleared below.
        sViewsWithIds.put(R.id.clJoinNewStyle, 4);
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
     * Every bit is set at first; the constructor's invalidateAll overwrites it with 4.
     */
    public long mDirtyFlags = -1;

    public CmsViewCard5OldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    public CmsViewCard5OldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the newer card: 1 is the title, 3 the close icon, 2 the content
        // text.
        super(bindingComponent, root, 0, (DaltaToTextView) bindings[1], (ConstraintLayout) bindings[4], (TextSwitcher) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (TextView) bindings[2]);
        titleTextView.setTag(null);
        closeIcon.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the branch taken in _internalCallbackOnClick.
        titleClickCallback = new ClickListener(this, 1);
        closeClickCallback = new ClickListener(this, 2);
        // Sets bit 4 so the first pass wires clicks and fills the text.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0) {
        // Both cases skip the call when no handler has been set yet.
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
        // Taking and zeroing the flags together keeps a setter call made during binding for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CardUIState cardUiState = this.cardUiState;

        // Mask 6 is bits 2 and 4. After invalidateAll the flags are 4, so 4 & 6 = 4 and 4 & 4 = 4
        // and both branches run; after only setCardUiState the flags are 2, so only this branch
        // runs.
        final long dirtyFlags_0 = dirtyFlags & 6;
        java.lang.CharSequence titleSpanCardUi = null;
        java.lang.Boolean showCloseCardUi = null;
        if (dirtyFlags_0 != 0L) {
            // With a null state the text and visibility adapters receive null.
            if (cardUiState != null) {
                titleSpanCardUi = cardUiState.getTitleSpan();
                showCloseCardUi = cardUiState.getShowClose();
            }
        }
        final long dirtyFlags_1 = dirtyFlags & 4;
        // Bit 4 comes only from invalidateAll, so clicks are wired once per full bind.
        if (dirtyFlags_1 != 0) {
            ViewBindingAdapterKt.doClick(titleTextView, titleClickCallback);
            ViewBindingAdapterKt.doClick(closeIcon, closeClickCallback);
        }
        if (dirtyFlags_0 != 0) {
            ViewBindingAdapterKt.doViewVisible(closeIcon, showCloseCardUi, null, null);
            TextViewBindingAdapter.setText(contentText, titleSpanCardUi);
        }
    }

    /**
     * Bit 1 is in no mask, so changing the handler triggers no view update; clicks read the field
     * directly.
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
            // Bit 4 is in both masks, so a full bind runs every branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
