/*
 * Binds a bottom action bar to a VideoPreviewViewModel, a PlayerViewModel and a click listener.
 * The setters and the LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, rereads only the LiveData values whose bits
 * are set, moves its observers onto them, and writes the results into the views. Observed LiveData
 * reports back through onFieldChange under local ids 0 to 4, and each id maps to one flag bit.
 * Clicks on three views come back through _internalCallbackOnClick with ids 1 to 3 and go on to
 * the listener when one is set.
 */
package com.sellano.camera.databinding;

import callback.ClickListener;
import com.daltato.widget.view.BR;

import com.sellano.camera.R;

public class CameraIncludeBottomVideoActionBindingImpl extends CameraIncludeBottomVideoActionBinding implements ClickListener.Listener {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up by its id alone.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView4;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback is built once in the constructor with this binding and a number, and
     * _internalCallbackOnClick switches on that number.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings scans the root views into a 7-slot array, and the second constructor reads that
     * array by index.
     */
    public CameraIncludeBottomVideoActionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the count of observed local fields, which matches ids 0 to 4 used with
     * updateLiveDataRegistration and onFieldChange. The only ImageButton slot, bindings[6], is the
     * one later given the play or pause drawable.
     */
    public CameraIncludeBottomVideoActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] root, java.lang.Object[] bindings) {
        super(bindingComponent, root[0], 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to place each view in its slot.
        this.actionText.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        // Links this binding to the root views so it can later be found from them.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Sets flag 0x100, so the first executeBindings writes every view, including the click
        // listeners and backgrounds that only a full invalidation sets.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. This is enough because every mask tested in executeBindings
     * contains 0x100, so 0x100 alone runs every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, whether it came from a setter, a LiveData change or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called for local field 0, the PlayerViewModel buffering LiveData, and sets 0x1. Only
     * BR.__all is handled; any other fieldId returns false and leaves the flags as they are.
     */
    public final boolean onPlayingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> liveData1, int fieldId) {
        switch (fieldId) {
            case BR.__all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for local field 1, the isDefaultSource LiveData, and sets 0x2.
     */
    public final boolean onSaveStateChanged(androidx.lifecycle.LiveData<java.lang.Boolean> liveData1, int fieldId) {
        switch (fieldId) {
            case BR.__all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for local field 3, the PlayerViewModel position text LiveData, and sets 0x8.
     */
    public final boolean onWatermarkTextChanged(androidx.lifecycle.LiveData<java.lang.String> liveData1, int fieldId) {
        switch (fieldId) {
            case BR.__all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for local field 2, the isPreviewing LiveData, and sets 0x4.
     */
    public final boolean onContainerVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> liveData1, int fieldId) {
        switch (fieldId) {
            case BR.__all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for local field 4, the isRecording LiveData, and sets 0x10.
     */
    public final boolean onActionVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> liveData1, int fieldId) {
        switch (fieldId) {
            case BR.__all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A true result tells ViewDataBinding to schedule a rebind. An unknown localFieldId returns
     * false, so nothing is rebound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlayingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSaveStateChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onContainerVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onWatermarkTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onActionVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daltato.camera.ui.preview.VideoPreviewViewModel) variable);
        }
        else if (BR.playerViewModel == variableId) {
            setPlayerViewModel((com.daltato.camera.ui.PlayerViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20. executeBindings takes that bit as a reason to reread all three viewModel LiveData
     * values and move the observers to the new instance. With null, those observers are removed
     * and the values read as null.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daltato.camera.ui.preview.VideoPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets 0x40, which reruns only the player branch: buffering state and position text.
     */
    @Override
    public void setPlayerViewModel(@androidx.annotation.Nullable com.daltato.camera.ui.PlayerViewModel PlayerViewModel) {
        this.mPlayerViewModel = PlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.playerViewModel);
        super.requestRebind();
    }
    /**
     * Sets 0x80, though no branch of executeBindings tests that bit. The click path reads
     * mListener at click time, so the new listener is used from the next click on.
     */
    @Override
    public void setListener(@androidx.annotation.Nullable com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives during binding then
     * sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDefaultSource = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> playerViewModelIsBuffering = null;
        java.lang.Boolean viewModelIsRecordingGetValue = null;
        com.daltato.camera.ui.preview.VideoPreviewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> playerViewModelPositionText = null;
        java.lang.String playerViewModelPositionTextGetValue = null;
        java.lang.String viewModelActionButtonTextCurrent = null;
        com.daltato.camera.ui.PlayerViewModel playerViewModel = mPlayerViewModel;
        java.lang.Boolean viewModelIsPreviewingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPreviewing = null;
        java.lang.Boolean viewModelIsDefaultSourceGetValue = null;
        java.lang.Boolean playerViewModelIsBufferingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecording = null;
        boolean viewModelIsDefaultSourceGetValueBoolean = false;
        boolean playerViewModelIsBufferingGetValueBoolean = false;
        android.graphics.drawable.Drawable playerViewModelIsBuffering1Drawable = null;
        java.lang.String playerViewModelIsBuffering1Value = null;

        // Example: after setViewModel only 0x20 is set. 0x20 & 0x136 is nonzero, so this block
        // runs and all three inner masks (0x122, 0x124, 0x130) match as well. 0x20 & 0x149 is
        // zero, so the player block below is skipped.
        if ((dirtyFlags & 0x136L) != 0) {

            if ((dirtyFlags & 0x122L) != 0) {
                    // read viewModel != null ? viewModel.isDefaultSource : null
                    viewModelIsDefaultSource = ((viewModel != null) ? viewModel.isDefaultSource() : null);

                    // Moves the observer for local field 1 onto this LiveData, or removes it when
                    // the LiveData is null, so later changes arrive through onFieldChange.
                    updateLiveDataRegistration(1, viewModelIsDefaultSource);

                    // read ViewModel.isDefaultSource.getValue()
                    viewModelIsDefaultSourceGetValue = (viewModelIsDefaultSource != null) ? viewModelIsDefaultSource.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isDefaultSource.getValue())
                    viewModelIsDefaultSourceGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDefaultSourceGetValue);
                // Records the branch taken in bit 0x1000 or 0x800. safeUnbox has already turned a
                // null LiveData or a null value into false, so that case takes 0x800 and the
                // second of the two labels.
                if((dirtyFlags & 0x122L) != 0) {
                    if(viewModelIsDefaultSourceGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read ViewModel.isDefaultSource ? "保存视频" : "立即使用"
                    viewModelActionButtonTextCurrent = ((viewModelIsDefaultSourceGetValueBoolean) ? ("\u4fdd\u5b58\u89c6\u9891") : ("\u7acb\u5373\u4f7f\u7528"));
            }
            // isPreviewing is kept as a Boolean, not unboxed, so doViewVisible may receive null.
            if ((dirtyFlags & 0x124L) != 0) {

                    // read viewModel != null ? viewModel.isPreviewing : null
                    viewModelIsPreviewing = ((viewModel != null) ? viewModel.isPreviewing() : null);

                    updateLiveDataRegistration(2, viewModelIsPreviewing);

                    // read ViewModel.isPreviewing.getValue()
                    viewModelIsPreviewingGetValue = (viewModelIsPreviewing != null) ? viewModelIsPreviewing.getValue() : null;
            }
            // isRecording is likewise passed on as a possibly null Boolean.
            if ((dirtyFlags & 0x130L) != 0) {

                    // read viewModel != null ? viewModel.isRecording : null
                    viewModelIsRecording = ((viewModel != null) ? viewModel.isRecording() : null);

                    updateLiveDataRegistration(4, viewModelIsRecording);

                    // read ViewModel.isRecording.getValue()
                    viewModelIsRecordingGetValue = (viewModelIsRecording != null) ? viewModelIsRecording.getValue() : null;
            }
        }
        // Player block: runs on 0x100, on 0x40 (new PlayerViewModel), on 0x8 (position text
        // changed) or on 0x1 (buffering changed).
        if ((dirtyFlags & 0x149L) != 0) {

            // One unboxed buffering value drives both the content description string and the pause
            // or play drawable. A null PlayerViewModel or a null value gives false, and so the
            // play icon.
            if ((dirtyFlags & 0x141L) != 0) {

                    // read playerViewModel != null ? playerViewModel.isBuffering : null
                    playerViewModelIsBuffering = ((playerViewModel != null) ? playerViewModel.getBufferingLive() : null);

                    updateLiveDataRegistration(0, playerViewModelIsBuffering);

                    // read PlayerViewModel.isBuffering.getValue()
                    playerViewModelIsBufferingGetValue = (playerViewModelIsBuffering != null) ? playerViewModelIsBuffering.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(PlayerViewModel.isBuffering.getValue())
                    playerViewModelIsBufferingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(playerViewModelIsBufferingGetValue);
                if((dirtyFlags & 0x141L) != 0) {
                    if(playerViewModelIsBufferingGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read PlayerViewModel.isBuffering ? "播放暂停" : "视频播放"
                    playerViewModelIsBuffering1Value = ((playerViewModelIsBufferingGetValueBoolean) ? ("\u64ad\u653e\u6682\u505c") : ("\u89c6\u9891\u64ad\u653e"));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), PlayerViewModel.isBuffering ? R.drawable.camera_ic_pause : R.drawable.camera_ic_play)
                    playerViewModelIsBuffering1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), playerViewModelIsBufferingGetValueBoolean ? R.drawable.camera_ic_pause : R.drawable.camera_ic_play);
            }
            // Position text is registered as local field 3, so its changes set 0x8 and rerun only
            // this part.
            if ((dirtyFlags & 0x148L) != 0) {

                    // read playerViewModel != null ? playerViewModel.positionText : null
                    playerViewModelPositionText = ((playerViewModel != null) ? playerViewModel.getPositionText() : null);

                    updateLiveDataRegistration(3, playerViewModelPositionText);

                    // read PlayerViewModel.positionText.getValue()
                    playerViewModelPositionTextGetValue = (playerViewModelPositionText != null) ? playerViewModelPositionText.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
                // Listeners and backgrounds depend on no variable, so they are set only under
                // 0x100, a full invalidation.
                this.actionText.setOnClickListener(mCallback2);
                // read @color/colorPrimary
                com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.actionText, getColorFromResource(actionText, R.color.colorPrimary), null, null, null, null, null, null, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                this.actionButton.setOnClickListener(mCallback3);
                // read @color/white30
                com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.actionButton, null, null, null, null, null, 1.0f, getColorFromResource(actionButton, R.color.white30), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                // Click ids: mboundView2 is case 1 (showReRecordDialog), actionText is case 2
                // (reportVideo), and actionButton is case 3 (pausePlayback).
                this.mboundView2.setOnClickListener(mCallback1);
                // read @color/white100
                com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.mboundView2, getColorFromResource(mboundView2, R.color.white100), null, null, null, null, null, null, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                // read @color/white30
                com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.leftText, null, null, null, null, null, 1.0f, getColorFromResource(leftText, R.color.white30), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                // read @color/white30
                com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.rightText, null, null, null, null, null, 1.0f, getColorFromResource(rightText, R.color.white30), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Written only when isDefaultSource or the view model changed. The text is one of two
            // fixed strings chosen by the unboxed value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelActionButtonTextCurrent);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.actionButton.setContentDescription(playerViewModelIsBuffering1Value);
            }
            // The drawable was resolved from actionButton's own context in the player branch
            // above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionButton, playerViewModelIsBuffering1Drawable);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // mboundView0 follows isRecording and mboundView4 follows isPreviewing, each from its
            // own flag mask.
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.mboundView0, viewModelIsRecordingGetValue, null, null);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.mboundView4, viewModelIsPreviewingGetValue, null, null);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // leftText and rightText both receive the same position string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, playerViewModelPositionTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, playerViewModelPositionTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy listener = mListener;

        // mListener is copied to a local once, so a concurrent setListener cannot make it null
        // between the check and the call. With no listener, every click is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // An id other than 1, 2 or 3 does nothing.
            switch(sourceId) {
                case 1: {
                    // listener.showReRecordDialog()
                    listener.showReRecordDialog();
                    break;
                }
                case 2: {
                    // listener.reportVideo()
                    listener.reportVideo();
                    break;
                }
                case 3: {
                    // listener.pausePlayback()
                    listener.pausePlayback();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerViewModel.isBuffering
        flag 1 (0x2L): viewModel.isDefaultSource
        flag 2 (0x4L): viewModel.isPreviewing
        flag 3 (0x8L): playerViewModel.positionText
        flag 4 (0x10L): viewModel.isRecording
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): playerViewModel
        flag 7 (0x80L): listener
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): playerViewModel.isBuffering is false (drawable)
        flag 10 (0x400L): playerViewModel.isBuffering is true (drawable)
        flag 11 (0x800L): viewModel.isDefaultSource is false
        flag 12 (0x1000L): viewModel.isDefaultSource is true
        flag 13 (0x2000L): playerViewModel.isBuffering is false (content description)
        flag 14 (0x4000L): playerViewModel.isBuffering is true (content description)
    flag mapping end*/
}
