/*
 * Binds one float-image item. setItemLiveData and setViewModel store the variables and set dirty
 * bits, and the LiveData is observed as field 0 so its changes also set a bit. executeBindings
 * reads the current UI state to set the image URL, bubble text and view visibility. Bit 1 is the
 * item state, bit 2 the view model, and bit 4 a full rebind. A click on the close button arrives
 * through mCallback1 and is forwarded to the view model.
 */
package com.daltato.block.cms.databinding;

import com.daltato.widget.view.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltato.block.cms.R;
import com.daltato.block.cms.resource_location.float_image.vm.FloatImageItemViewModel;
import com.daltato.model.cms.resource_location.entity.BuoyRLEntity;
import com.daltato.model.cms.resource_location.entity.BuoySREntity;
import com.daltato.widget.bindingadapter.ImageViewBindingAdapterKt;
import com.daltato.widget.bindingadapter.ViewBindingAdapterKt;
import com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt;

import callback.ClickListener;

import app.floatimage.FloatImageItemUIState;

import adapter.ViewStateAdapter;

public class CmsFloatImageItemBindingImpl extends CmsFloatImageItemBinding implements ClickListener.Listener  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only flItemContent is listed by id, at slot 5. The constructor reads the other views
        // from slots 0 to 4, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.flItemContent, 5);
    }

    public CmsFloatImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CmsFloatImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observed-field slot, which setItemLiveData fills
        // at index 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.imageView.setTag(null);
        this.decorImage.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // The listener carries source id 1 and calls back into _internalCallbackOnClick. It is
        // created before invalidateAll, so the first binding pass can attach it.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemLiveData == variableId) {
            setItemLiveData((LiveData<FloatImageItemUIState>) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FloatImageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone matches both masks used in executeBindings (4 and 5), so a full
                // rebind reapplies the fixed styling and the item-state views.
                mDirtyFlags = 4;
            }
            requestRebind();
    }

    @Override
    public void setItemLiveData(@Nullable LiveData<FloatImageItemUIState> itemLiveData) {
        // Registering at slot 0 replaces the observer on any earlier LiveData. While a lifecycle
        // owner is set, value changes then arrive at onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, itemLiveData);
        this.mItemLiveData = itemLiveData;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemLiveData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FloatImageItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 matches neither mask in executeBindings, so setting the view model changes no
            // view. The field is read only when the close button is clicked.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLiveData((LiveData<FloatImageItemUIState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemLiveData(LiveData<FloatImageItemUIState> itemLiveData, int fieldId) {
        // A change notified for the whole object marks the item state dirty and returns true,
        // which makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<FloatImageItemUIState> itemLiveData = this.mItemLiveData;
        boolean buoyRLEntityIsHiddenCloseBtnN = false;
        boolean itemLiveDataValueHasBubbleText;
        String itemLiveDataValueSrEntityBubbleText;
        String itemLiveDataValueResourceUrl;

        // Mask 5 matches the item-state bit or a full rebind. After only setItemLiveData the flags
        // are 1, and 1 & 5 = 1, so these values are recomputed. After only setViewModel the flags
        // are 2, and this branch is skipped.
        if ((dirtyFlags & 5) != 0) {
            FloatImageItemUIState itemLiveDataValue = null;
            // A null LiveData or an unset value leaves the derived values at their defaults: null
            // URL and text, bubble flag false, and the close-button flag true, because the hidden
            // flag defaults to false.
            if (itemLiveData != null) {
                itemLiveDataValue = itemLiveData.getValue();
            }

            BuoySREntity itemLiveDataValueSrEntity = null;
            BuoyRLEntity rlEntity = null;
            itemLiveDataValueResourceUrl = null;
            itemLiveDataValueHasBubbleText = false;
            if (itemLiveDataValue != null) {
                itemLiveDataValueSrEntity = itemLiveDataValue.getSrEntity();
                itemLiveDataValueResourceUrl = itemLiveDataValue.getResourceUrl();
                itemLiveDataValueHasBubbleText = itemLiveDataValue.hasBubbleText();
                rlEntity = itemLiveDataValue.getRlEntity();
            }

            itemLiveDataValueSrEntityBubbleText = itemLiveDataValueSrEntity != null ? itemLiveDataValueSrEntity.getBubbleText() : null;

            boolean buoyRLEntityIsHiddenCloseBtn = rlEntity != null ? rlEntity.isHiddenCloseBtn() : false;
            buoyRLEntityIsHiddenCloseBtnN = !buoyRLEntityIsHiddenCloseBtn;
        } else {
            itemLiveDataValueHasBubbleText = false;
            itemLiveDataValueSrEntityBubbleText = null;
            itemLiveDataValueResourceUrl = null;
        }

        // Bit 4 is set only by invalidateAll. The click listener, the label's primary-color
        // background and the label state are therefore applied once per full rebind, not on every
        // item change.
        if ((dirtyFlags & 4) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.labelText, ViewDataBinding.getColorFromResource(this.labelText, R.color.colorPrimary), null, null, null, null, null, null, 4f, 0f, 0f, 0f, 0f);
            ViewStateAdapter.setState(this.labelText, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 5) != 0) {
            ViewBindingAdapterKt.doViewVisible(this.closeButton, buoyRLEntityIsHiddenCloseBtnN, null, null);
            ImageViewBindingAdapterKt.loadUrl(this.imageView, itemLiveDataValueResourceUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.common_ic_float_holder), null, null, null, null, null, null, null);
            // The decor image and the label use the same bubble-text flag, so they are shown and
            // hidden together.
            ViewBindingAdapterKt.doViewVisible(this.decorImage, itemLiveDataValueHasBubbleText, null, null);
            TextViewBindingAdapter.setText(this.labelText, itemLiveDataValueSrEntityBubbleText);
            ViewBindingAdapterKt.doViewVisible(this.labelText, itemLiveDataValueHasBubbleText, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time, so a later setViewModel takes effect without a
        // rebind, and a click with no view model does nothing. sourceId is not checked because
        // mCallback1 is the only listener created.
        FloatImageItemViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = false;
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.saveClickStatus();
        }
    }
}
