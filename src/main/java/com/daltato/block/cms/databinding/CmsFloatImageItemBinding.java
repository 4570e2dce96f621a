/*
 * Declares the float-image item views and two bound variables: a LiveData of the item's UI state
 * and the item view model. The static methods inflate the item layout through the data-binding
 * machinery. A subclass reads the LiveData to fill the views and calls the view model when the
 * close button is clicked.
 */
package com.daltato.block.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltato.block.cms.R;
import com.daltato.block.cms.resource_location.float_image.vm.FloatImageItemViewModel;

import app.floatimage.FloatImageItemUIState;

public abstract class CmsFloatImageItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView decorImage;

    @NonNull
    public final TextView labelText;

    /**
     * Held as LiveData so that changes to the item state can trigger a rebind once the subclass
     * registers it as an observed field.
     */
    @Bindable
    public LiveData<FloatImageItemUIState> mItemLiveData;
    @Bindable
    public FloatImageItemViewModel mViewModel;

    public CmsFloatImageItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.closeButton = imageView;
        this.contentFrame = frameLayout;
        this.imageView = imageView2;
        this.decorImage = imageView3;
        this.labelText = textView;
    }

    @NonNull
    public static CmsFloatImageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default component set on DataBindingUtil, which is null if none was set.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CmsFloatImageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        // inflateInternal inflates cms_float_image_item and returns its binding. The cast holds
        // only if that layout's binding class is this type, and z controls whether the root is
        // attached to viewGroup.
        return (CmsFloatImageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cms_float_image_item, viewGroup, z, dataBindingComponent);
    }

    public abstract void setItemLiveData(@Nullable LiveData<FloatImageItemUIState> liveData);

    public abstract void setViewModel(@Nullable FloatImageItemViewModel viewModel);
}
