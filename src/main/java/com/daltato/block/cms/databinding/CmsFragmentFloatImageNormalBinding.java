/*
 * Declares a layout with primary and secondary fragment containers and three bound LiveData
 * variables: two Boolean flags and one Float ratio. Each variable is set through the abstract
 * setters below. The static inflate methods create the binding from
 * cms_fragment_float_image_normal.
 */
package com.daltato.block.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.daltato.block.cms.R;

public abstract class CmsFragmentFloatImageNormalBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView primaryFragmentContainer;
    @NonNull
    public final FragmentContainerView secondaryFragmentContainer;

    @Bindable
    public LiveData<Boolean> mFirstVisibleLiveData;
    @Bindable
    public LiveData<Boolean> mSecondVisibleLiveData;
    @Bindable
    public LiveData<Float> mRatioLiveData;

    public CmsFragmentFloatImageNormalBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        super(obj, view, i);
        this.primaryFragmentContainer = fragmentContainerView;
        this.secondaryFragmentContainer = fragmentContainerView2;
    }

    @NonNull
    public static CmsFragmentFloatImageNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Delegates with the default component from DataBindingUtil, so both overloads share one
        // inflation path.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CmsFragmentFloatImageNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        // The cast holds only if the layout's binding class extends this type. z decides whether
        // the inflated root is attached to viewGroup.
        return (CmsFragmentFloatImageNormalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cms_fragment_float_image_normal, viewGroup, z, dataBindingComponent);
    }

    /**
     * Each setter takes a nullable LiveData, so a variable is cleared by passing null.
     */
    public abstract void setRatioLiveData(@Nullable LiveData<Float> liveData);

    public abstract void setFirstVisibleLiveData(@Nullable LiveData<Boolean> liveData);

    public abstract void setSecondVisibleLiveData(@Nullable LiveData<Boolean> liveData);
}
