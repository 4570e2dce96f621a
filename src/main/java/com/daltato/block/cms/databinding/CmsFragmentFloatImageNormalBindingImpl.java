package com.daltato.block.cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.daltato.block.cms.R;

/**
 * The two buoy slots of cms_fragment_float_image_normal: each shows while its LiveData holds true.
 * Local fields: 0 firstVisibleLiveData, 1 secondVisibleLiveData, 2 ratioLiveData.
 */
public class CmsFragmentFloatImageNormalBindingImpl extends CmsFragmentFloatImageNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fcvOne, 1);
        sViewsWithIds.put(R.id.fcvTwo, 2);
    }

    public CmsFragmentFloatImageNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CmsFragmentFloatImageNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (FragmentContainerView) bindings[1], (FragmentContainerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setFirstVisibleLiveData(@Nullable LiveData<Boolean> liveData) {
        updateLiveDataRegistration(0, liveData);
        this.mFirstVisibleLiveData = liveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSecondVisibleLiveData(@Nullable LiveData<Boolean> liveData) {
        updateLiveDataRegistration(1, liveData);
        this.mSecondVisibleLiveData = liveData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setRatioLiveData(@Nullable LiveData<Float> liveData) {
        updateLiveDataRegistration(2, liveData);
        this.mRatioLiveData = liveData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 2) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            Boolean v = mFirstVisibleLiveData == null ? null : mFirstVisibleLiveData.getValue();
            primaryFragmentContainer.setVisibility(Boolean.TRUE.equals(v) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            Boolean v = mSecondVisibleLiveData == null ? null : mSecondVisibleLiveData.getValue();
            secondaryFragmentContainer.setVisibility(Boolean.TRUE.equals(v) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The ratio lifts the lower slot by that many pixels above its resting place.
            Float ratio = mRatioLiveData == null ? null : mRatioLiveData.getValue();
            secondaryFragmentContainer.setTranslationY(ratio == null ? 0f : -ratio);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
