/*
 * Binds the capture-image share screen. It shows a logo, title and description taken from the view
 * model's ImageShareConfig LiveData, and forwards taps on the WeChat, Moments and save views to a
 * ShareActions handler. Four flag bits drive executeBindings: 0x1 when the LiveData reports a
 * change through onFieldChange, 0x2 from setViewModel, 0x4 from setHandler and 0x8 from
 * invalidateAll. The content pass runs for 0x1, 0x2 or 0x8. The listener and background setup runs
 * only for 0x8, which the constructor sets. The handler is never read during binding; each tap
 * reads it when it happens.
 */
package com.daltato.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltato.widget.view.BR;

import com.daltato.common.R;

import callback.ClickListener;

public  class CommonActivityCaptureImageShareBindingImpl extends CommonActivityCaptureImageShareBinding implements ClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 are found by id and slots 0 to 7 by binding tag, so mapBindings is asked
        // for 13 slots.
        sViewsWithIds.put(R.id.ivCapture, 8);
        sViewsWithIds.put(R.id.tvHint, 9);
        sViewsWithIds.put(R.id.clInfo, 10);
        sViewsWithIds.put(R.id.tvCodeHint, 11);
        sViewsWithIds.put(R.id.ivCode, 12);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mMomentsShareListener;
    @Nullable
    public final android.view.View.OnClickListener mCancelListener;
    @Nullable
    public final android.view.View.OnClickListener mWechatShareListener;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.LinearLayout llBackground;
    @NonNull
    public final android.widget.TextView tvSave;

    public CommonActivityCaptureImageShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CommonActivityCaptureImageShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the ImageShareConfig LiveData that executeBindings
        // registers and onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.ivLogo.setTag(null);
        this.llWechatShare.setTag(null);
        this.llMomentsShare.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 2, 3, 4 and 7 are tagged views held directly by this class, and their tags are
        // cleared here like those of the base-class views above.
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvDesc = (TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.llBackground = (LinearLayout) bindings[4];
        this.llBackground.setTag(null);
        this.tvSave = (TextView) bindings[7];
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mMomentsShareListener = new ClickListener(this, 2);
        mCancelListener = new ClickListener(this, 3);
        mWechatShareListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears the all-ones start value and any pending bits, leaving 0x8,
                // which both the content branch and the setup branch accept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daltato.common.share.capture_share.CaptureImageShareViewModel) variable);
        }
        else if (BR.callback == variableId) {
            // The layout variable named callback is stored through setHandler into mHandler.
            setHandler((com.daltato.common.share.capture_share.CaptureImageShareActivity.ShareActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model marks 0x2. The next pass then fetches its LiveData again and moves the slot
     * 0 registration to it.
     */
    public void setViewModel(@Nullable com.daltato.common.share.capture_share.CaptureImageShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which no branch of executeBindings tests, so a new handler causes no view
     * updates; it is read at tap time.
     */
    public void setHandler(@Nullable com.daltato.common.share.capture_share.CaptureImageShareActivity.ShareActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<com.daltato.common.share.ImageShareConfig>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.LiveData<com.daltato.common.share.ImageShareConfig> ViewModelData, int fieldId) {
        switch (fieldId) {
            // BR._all (how LiveData reports a new value) and BR.imageShareConfig mark 0x1 and
            // return true to request a rebind. Other field ids reported for this LiveData are ignored.
            case BR._all:
            case BR.imageShareConfig: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a LiveData change that arrives
        // during this pass sets 0x1 again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All outputs start as null. A missing view model, LiveData or value therefore passes null
        // to loadUrl and to the text setters rather than leaving old content.
        java.lang.String viewModelDataDataLogo = null;
        androidx.lifecycle.LiveData<com.daltato.common.share.ImageShareConfig> viewModelData = null;
        com.daltato.common.share.capture_share.CaptureImageShareViewModel viewModel = mViewModel;
        java.lang.String viewModelDataDescValue = null;
        com.daltato.common.share.ImageShareConfig viewModelDataValue = null;
        java.lang.String viewModelDataTitleValue = null;

        // 0xb is 0x1 | 0x2 | 0x8, meaning a new config value, a new view model or a full
        // invalidate. For example, setViewModel alone gives 0x2 & 0xb = 0x2, so the chain is read
        // again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageShareConfig
                    viewModelData = viewModel.getImageShareConfigLiveData();
                }
                // This runs even when viewModelData is null, which keeps slot 0 on the current
                // view model's LiveData, or on nothing when there is none.
                updateLiveDataRegistration(0, viewModelData);


                // With no LiveData, or a LiveData that has no value yet, all three strings stay
                // null.
                if (viewModelData != null) {
                    // read viewModel.imageShareConfig.value
                    viewModelDataValue = viewModelData.getValue();
                }


                if (viewModelDataValue != null) {
                    // read viewModel.imageShareConfig.value.logo
                    viewModelDataDataLogo = viewModelDataValue.getLogo();
                    // read viewModel.imageShareConfig.value.title
                    viewModelDataTitleValue = viewModelDataValue.getTitle();
                    // read viewModel.imageShareConfig.value.desc
                    viewModelDataDescValue = viewModelDataValue.getDesc();
                }
        }
        // Same mask as above, so every pass that reads the config also pushes it into the views.
        if ((dirtyFlags & 0xbL) != 0) {
            com.daltato.widget.bindingadapter.ImageViewBindingAdapterKt.loadUrl(this.ivLogo, viewModelDataDataLogo, null, null, null, 6, null, 1.0f, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelDataTitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDataDescValue);
        }
        // Only the construction-time invalidate reaches this branch: the listeners, the bold title
        // and llBackground's background built from the white100 color are set once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llWechatShare.setOnClickListener(mWechatShareListener);
            this.llMomentsShare.setOnClickListener(mMomentsShareListener);
            com.daltato.widget.pick.bindingadapter.PickBindingAdapterKt.setTextBold(this.tvTitle, true, null);
            com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.llBackground, getColorFromResource(llBackground, R.color.white100), null, null, null, null, null, null, (float) 0, (float) 0, (float) 0, 16.0f, 16.0f);
            this.tvSave.setOnClickListener(mCancelListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.daltato.common.share.capture_share.CaptureImageShareActivity.ShareActions callback = mHandler;
                // callback != null
                boolean callback_CaptureImageShareJavaLangObjectNull = false;

                callback_CaptureImageShareJavaLangObjectNull = (callback) != (null);
                // With no handler set, a tap on WeChat share does nothing; cases 2 and 3 follow
                // the same pattern for Moments share and tvSave.
                if (callback_CaptureImageShareJavaLangObjectNull) {
                    callback.onWechatShare();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.daltato.common.share.capture_share.CaptureImageShareActivity.ShareActions callback = mHandler;
                // callback != null
                boolean callback_CaptureImageShareJavaLangObjectNull = false;

                callback_CaptureImageShareJavaLangObjectNull = (callback) != (null);
                if (callback_CaptureImageShareJavaLangObjectNull) {
                    callback.onMomentsShare();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.daltato.common.share.capture_share.CaptureImageShareActivity.ShareActions callback = mHandler;
                // callback != null
                boolean callback_CaptureImageShareJavaLangObjectNull = false;

                callback_CaptureImageShareJavaLangObjectNull = (callback) != (null);
                if (callback_CaptureImageShareJavaLangObjectNull) {
                    callback.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageShareConfig
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
