/*
 * Binds two nullable VirtualCallConfig values and a ClickHandler onto a card of text views,
 * containers and icons. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings then takes a snapshot of the bits, clears them, and
 * refreshes only the views whose inputs changed. The two configs together decide which container
 * is shown: mboundView1 when both are set, mboundView10 when only otherCallConfig is set. Four
 * ClickListener instances send clicks through _internalCallbackOnClick to whichever listener is
 * current at the moment of the click.
 */
package com.daltato.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltato.common.R;
import com.daltato.widget.bindingadapter.ViewBindingAdapterKt;
import com.daltato.widget.pick.bindingadapter.PickBindingAdapterKt;
import com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt;

import com.daltato.widget.view.BR;

import callback.ClickListener;

/**
 * Implements ClickListener.Listener so that the four click callbacks built in the constructor,
 * tagged with ids 1 to 4, all report back to _internalCallbackOnClick.
 */
public class CommonVirtualCallManagerBindingImpl extends CommonVirtualCallManagerBinding implements ClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. mapBindings places them at the given
        // indexes, 16 and 17, within the 18-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSafeIcon, 16);
        sViewsWithIds.put(R.id.ivRealIcon, 17);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Looks up 18 view slots from the inflated root and passes that array to the second
     * constructor.
     */
    public CommonVirtualCallManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public CommonVirtualCallManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // never reports a change. Indexes 2, 6, 12, 15, 16 and 17 go to views held by the parent
        // binding class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Each view taken from the array by position has its tag reset to null after lookup. The
        // views at 16 and 17 were found by id and are left as they are.
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.topBar.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Ids 1 to 4 are the sourceId values that _internalCallbackOnClick switches on.
        // Renumbering one here must be matched there, or its clicks will be ignored.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        // Until this call mDirtyFlags is -1L, so hasPendingBindings already reports true.
        // invalidateAll replaces that value with 0x8L, the bit that makes every block in
        // executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The full-refresh bit 0x8 is contained in each
                // of the 0x9, 0xb, 0xa and 0x8 masks that executeBindings tests, so it covers
                // every other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not know, so the caller can tell the
        // variable was not applied. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.callConfig == variableId) {
            setCallConfig((com.daltato.common.entity.LookTelEntity.VirtualCallConfig) variable);
        }
        else if (BR.otherCallConfig == variableId) {
            setOtherCallConfig((com.daltato.common.entity.LookTelEntity.VirtualCallConfig) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.daltato.common.virtualcall.dialog.VirtualCallManagerDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallConfig(@Nullable com.daltato.common.entity.LookTelEntity.VirtualCallConfig CallConfig) {
        // The field is written before the bit is set, so a rebind triggered by the bit sees the
        // new value. Bit 0x1 makes executeBindings reread every callConfig text and size.
        this.callConfig = CallConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callConfig);
        super.requestRebind();
    }
    @Override
    public void setOtherCallConfig(@Nullable com.daltato.common.entity.LookTelEntity.VirtualCallConfig OtherCallConfig) {
        // Bit 0x2 makes executeBindings reread otherCallConfig and work out again which container
        // is visible.
        this.otherCallConfig = OtherCallConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.otherCallConfig);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.daltato.common.virtualcall.dialog.VirtualCallManagerDialog.ClickHandler Listener) {
        // Bit 0x4 is set, but executeBindings has no block for it. The click callbacks read
        // this.listener when a click happens, so a new listener takes effect without any
        // rebinding.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the
            // rebind therefore sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltato.common.entity.LookTelEntity.VirtualCallConfig callConfig = this.callConfig;
        com.daltato.common.entity.LookTelEntity.VirtualCallConfig otherCallConfig = this.otherCallConfig;
        // When a config is null, its views receive these defaults: text is cleared and the text
        // size is set to 0.
        float callConfigSubTitleSize = 0;
        float callConfigDetailSize = 0;
        android.text.SpannedString callConfigTitleText = null;
        android.text.SpannedString callConfigSubTitleText = null;
        float callConfigTitleSize = 0;
        android.text.SpannedString callConfigDetailText = null;
        boolean otherCallConfigNotNull = false;
        float otherCallConfigSubTitleSize = 0;
        float otherCallConfigTitleSize = 0;
        android.text.SpannedString otherCallConfigSubTitleText = null;
        android.text.SpannedString otherCallConfigTitleText = null;
        float otherCallConfigDetailSize = 0;
        android.text.SpannedString otherCallConfigDetailText = null;
        boolean bothConfigsVisible = false;
        boolean onlyOtherConfigVisible = false;

        // Mask 0x9 means callConfig changed or a full refresh was requested.
        if ((dirtyFlags & 0x9L) != 0) {

                if (callConfig != null) {
                    callConfigSubTitleSize = callConfig.getSubTitleSize();
                    callConfigDetailSize = callConfig.getDetailSize();
                    callConfigTitleText = callConfig.getTitleText();
                    callConfigSubTitleText = callConfig.getSubTitleText();
                    callConfigTitleSize = callConfig.getTitleSize();
                    callConfigDetailText = callConfig.getDetailText();
                }
        }
        // Mask 0xb means either config changed or a full refresh was requested; both affect
        // visibility. For example, after setCallConfig alone the snapshot is 0x1. This block runs
        // but the 0xa read below is skipped, and otherCallConfigNotNull is still taken from the
        // current field.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                if (otherCallConfig != null) {
                    otherCallConfigSubTitleSize = otherCallConfig.getSubTitleSize();
                    otherCallConfigTitleText = otherCallConfig.getTitleText();
                    otherCallConfigDetailText = otherCallConfig.getDetailText();
                    otherCallConfigTitleSize = otherCallConfig.getTitleSize();
                    otherCallConfigSubTitleText = otherCallConfig.getSubTitleText();
                    otherCallConfigDetailSize = otherCallConfig.getDetailSize();
                }
            }
            // The null check is recorded as derived bits: 0x20 and 0x80 when otherCallConfig is
            // set, 0x10 and 0x40 when it is not. Only 0x20 and 0x80 are read by the visibility
            // tests below.
            otherCallConfigNotNull = (otherCallConfig != null);

            if (otherCallConfigNotNull) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
        }
        // both configs set: show mboundView1; only otherCallConfig set: show mboundView10
        if ((dirtyFlags & 0xa0L) != 0) {
            // Example: with both configs set, the snapshot gains 0x80, so bothConfigsVisible
            // becomes true. onlyOtherConfigVisible stays false because callConfig is not null.
            bothConfigsVisible = (dirtyFlags & 0x80L) != 0 && callConfig != null;
            onlyOtherConfigVisible = (dirtyFlags & 0x20L) != 0 && callConfig == null;
        }
        // When otherCallConfig is null, both flags are reset, so neither container is shown
        // whatever callConfig holds. The else branch only runs when visibility is not applied
        // anyway, because the doViewVisible calls below use the same 0xb test.
        if ((dirtyFlags & 0xbL) != 0) {
            if (!otherCallConfigNotNull) {
                onlyOtherConfigVisible = false;
                bothConfigsVisible = false;
            }
        } else {
            bothConfigsVisible = false;
            onlyOtherConfigVisible = false;
        }
        // Only invalidateAll sets bit 0x8. The click listeners, bold styles and background
        // drawables depend on no variable, so they are applied on the first full bind and again on
        // any later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contentLayout.setOnClickListener(mCallback2);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.contentLayout,
                null,
                0,
                "#FF536C7F",
                null,
                "#FF637A8C",
                null,
                null,
                8.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F
            );
            this.bottomLayout.setOnClickListener(mCallback1);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.bottomLayout,
                null,
                0,
                "#00BEFF",
                null,
                "#0092FF",
                null,
                null,
                8.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F
            );
            this.closeIcon.setOnClickListener(mCallback4);
            PickBindingAdapterKt.setTextBold(this.mboundView3, true, null);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.mboundView5,
                "#4D004CB0",
                null,
                null,
                null,
                null,
                null,
                null,
                0.0F,
                8.0F,
                8.0F,
                0.0F,
                0.0F
            );
            PickBindingAdapterKt.setTextBold(this.mboundView7, true, null);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.mboundView9,
                "#330E324F",
                null,
                null,
                null,
                null,
                null,
                null,
                0.0F,
                8.0F,
                8.0F,
                0.0F,
                0.0F
            );
            this.topBar.setOnClickListener(mCallback3);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.topBar,
                null,
                0,
                "#FF00BEFF",
                null,
                "#FF0092FF",
                null,
                null,
                22.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F
            );
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // doViewVisible receives the booleans worked out above. When otherCallConfig is null,
            // both receive false.
            ViewBindingAdapterKt.doViewVisible(this.mboundView1, bothConfigsVisible, null, null);
            ViewBindingAdapterKt.doViewVisible(this.mboundView10, onlyOtherConfigVisible, null, null);

        }
        // otherCallConfig fills two sets of views. mboundView11, 13 and 14 get its subtitle, title
        // and detail. mboundView3, 4 and 5 get its title, subtitle and detail. Changing the
        // mapping for one set leaves the other set unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            // setTextSize(float) reads the value in scaled pixels.
            this.mboundView11.setTextSize(otherCallConfigSubTitleSize);
            TextViewBindingAdapter.setText(this.mboundView11, otherCallConfigSubTitleText);
            this.mboundView13.setTextSize(otherCallConfigTitleSize);
            TextViewBindingAdapter.setText(this.mboundView13, otherCallConfigTitleText);
            this.mboundView14.setTextSize(otherCallConfigDetailSize);
            TextViewBindingAdapter.setText(this.mboundView14, otherCallConfigDetailText);
            this.mboundView3.setTextSize(otherCallConfigTitleSize);
            TextViewBindingAdapter.setText(this.mboundView3, otherCallConfigTitleText);
            this.mboundView4.setTextSize(otherCallConfigSubTitleSize);
            TextViewBindingAdapter.setText(this.mboundView4, otherCallConfigSubTitleText);
            this.mboundView5.setTextSize(otherCallConfigDetailSize);
            TextViewBindingAdapter.setText(this.mboundView5, otherCallConfigDetailText);
        }
        // callConfig only fills mboundView7, 8 and 9, with its title, subtitle and detail.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView7.setTextSize(callConfigTitleSize);
            TextViewBindingAdapter.setText(this.mboundView7, callConfigTitleText);
            this.mboundView8.setTextSize(callConfigSubTitleSize);
            TextViewBindingAdapter.setText(this.mboundView8, callConfigSubTitleText);
            this.mboundView9.setTextSize(callConfigDetailSize);
            TextViewBindingAdapter.setText(this.mboundView9, callConfigDetailText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies this.listener into a local before the null check, so a concurrent
        // setListener(null) cannot clear it between the check and the call. With no listener a
        // click does nothing, and source ids outside 1 to 4 are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.daltato.common.virtualcall.dialog.VirtualCallManagerDialog.ClickHandler listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Callback 1 (bottomLayout) and callback 3 (topBar) both call
                    // onRlSafePhoneClick and differ only in the view they pass.
                    listener.onRlSafePhoneClick(this.bottomLayout);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.daltato.common.virtualcall.dialog.VirtualCallManagerDialog.ClickHandler listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Callback 2 is attached to contentLayout.
                    listener.onTvRealOkClick(this.contentLayout);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.daltato.common.virtualcall.dialog.VirtualCallManagerDialog.ClickHandler listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRlSafePhoneClick(this.topBar);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.daltato.common.virtualcall.dialog.VirtualCallManagerDialog.ClickHandler listener = this.listener;
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Callback 4 is attached to closeIcon.
                    listener.dismissDialog();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): callConfig
//   flag 1 (0x2L): otherCallConfig
//   flag 2 (0x4L): listener
//   flag 3 (0x8L): null
//   flag 4 (0x10L): otherCallConfig == null
//   flag 5 (0x20L): otherCallConfig != null
//   flag 6 (0x40L): otherCallConfig == null
//   flag 7 (0x80L): otherCallConfig != null
//  flag mapping end
