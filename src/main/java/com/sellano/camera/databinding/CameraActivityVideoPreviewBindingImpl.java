/*
 * Connects the video preview screen's views and two included layouts to a preview view model, a
 * player view model and a click proxy. Setters record which input changed as a bit in mDirtyFlags
 * and ask for a rebind. executeBindings then reads and clears those bits, re-reads the two
 * LiveData values, pushes values into the player view and both child bindings, and finally runs
 * the children's own bindings. LiveData changes arrive through onFieldChange, and taps on the
 * player view come back through onClick.
 */
package com.sellano.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.PlayerViewBindings;

import com.daltato.widget.view.BR;

import kotlin.Unit;

import callback.ClickCallback;

import com.sellano.camera.R;
import com.daltato.camera.ui.PlayerViewModel;
import com.daltato.camera.ui.preview.VideoPreviewActivity;
import com.daltato.camera.ui.preview.VideoPreviewViewModel;
import com.daltato.camera.widget.LifecyclePlayerView;

/**
 * Binding for the camera_activity_video_preview layout.
 */
public class CameraActivityVideoPreviewBindingImpl extends CameraActivityVideoPreviewBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root frame, 1 the player view, 2 the content
        // layout, 3 the bottom include and 4 the top include. The top include sits under slot 0
        // and the bottom include under slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"camera_include_top_video_preview"},
            new int[] {4},
            new int[] {R.layout.camera_include_top_video_preview});
        sIncludes.setIncludes(2, 
            new String[] {"camera_include_bottom_video_action"},
            new int[] {3},
            new int[] {R.layout.camera_include_bottom_video_action});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    /**
     * Child bindings for the included layouts. This class forwards invalidation, pending checks,
     * the lifecycle owner and its variables to them.
     */
    @Nullable
    public final com.sellano.camera.databinding.CameraIncludeTopVideoPreviewBinding topPreviewBinding;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @Nullable
    public final com.sellano.camera.databinding.CameraIncludeBottomVideoActionBinding bottomActionBinding;
    // variables
    @Nullable
    public final kotlin.jvm.functions.Function0<Unit> mClick1;

    public CameraActivityVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots described at sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CameraActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching the two cases in onFieldChange
        // and the two updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (LifecyclePlayerView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the layout marker strings once the views are mapped;
        // setRootTag then ties the root view to this binding.
        this.rootFrame.setTag(null);
        this.topPreviewBinding = (com.sellano.camera.databinding.CameraIncludeTopVideoPreviewBinding) bindings[4];
        setContainedBinding(this.topPreviewBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.bottomActionBinding = (com.sellano.camera.databinding.CameraIncludeBottomVideoActionBinding) bindings[3];
        setContainedBinding(this.bottomActionBinding);
        this.playerView.setTag(null);
        setRootTag(root);
        // listeners
        mClick1 = new ClickCallback(this, 1);
        // Runs only after every field is set, because invalidateAll calls into both child bindings
        // and would fail if either were still null.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone passes every mask tested in
                // executeBindings. For example, 0x20 & 0x29 and 0x20 & 0x24 are both nonzero, so
                // any older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full rebind also reruns their bindings.
        bottomActionBinding.invalidateAll();
        topPreviewBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomActionBinding.hasPendingBindings()) {
            return true;
        }
        if (topPreviewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playerViewModel == variableId) {
            setPlayerViewModel((com.daltato.camera.ui.PlayerViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.daltato.camera.ui.preview.VideoPreviewViewModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own dirty bit (0x4 for the player view model, 0x8 for
     * the view model, 0x10 for the callback), notifies property observers and schedules a rebind.
     * The views change only when executeBindings runs.
     */
    public void setPlayerViewModel(@Nullable PlayerViewModel PlayerViewModel) {
        this.playerViewModel = PlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playerViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VideoPreviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setCallback(@Nullable VideoPreviewActivity.ClickProxy Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomActionBinding.setLifecycleOwner(lifecycleOwner);
        topPreviewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAdapterWatermarkChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVideoSourceChanged((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    public final boolean onAdapterWatermarkChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterWatermark, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoSourceChanged(androidx.lifecycle.LiveData<java.lang.Object> ViewModelVideoSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A setter running during this
        // pass therefore marks bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdapterWatermark = null;
        com.daltato.camera.ui.preview.VideoPreviewViewModel viewModel = this.viewModel;
        com.daltato.camera.ui.PlayerViewModel playerViewModel = this.playerViewModel;
        boolean viewModelAdapterWatermarkGet = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelVideoSource = null;
        com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy callback = this.callback;
        java.lang.Object viewModelVideoSourceGet = null;

        // Mask 0x29 covers a full invalidation, a new view model or a change in the Boolean
        // LiveData. For example, after setViewModel the flags are 0x8, and 0x8 & 0x29 = 0x8, so
        // isRecording() is read again.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRecording()
                    viewModelAdapterWatermark = viewModel.isRecording();
                }
            // Re-registering slot 0 with the current LiveData, or with null when there is no view
            // model, moves the observer so that onFieldChange case 0 follows the right object.
            updateLiveDataRegistration(0, viewModelAdapterWatermark);


                // read viewModel.isRecording().getValue(), null counts as false
                viewModelAdapterWatermarkGet = safeUnbox(viewModelAdapterWatermark != null ? viewModelAdapterWatermark.getValue() : null);
        }
        // Mask 0x2a covers a full invalidation, a new view model or a change in the result
        // LiveData (bit 0x2).
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getResult()
                    viewModelVideoSource = viewModel.getResult();
                }
            updateLiveDataRegistration(1, viewModelVideoSource);


                // With no view model or no LiveData, the source stays null and is passed on as
                // null.
                if (viewModelVideoSource != null) {
                    // read viewModel.getResult().getValue()
                    viewModelVideoSourceGet = viewModelVideoSource.getValue();
                }
        }
        // A new callback (0x10) goes to both child bindings and the player view. Flags of 0x10
        // pass 0x30 but fail 0x29 and 0x2a, so neither LiveData is read again.
        if ((dirtyFlags & 0x30L) != 0) {

            this.topPreviewBinding.setClickHandler(callback);
            this.bottomActionBinding.setListener(callback);
            this.playerView.setCallback(callback);
        }
        // Both child bindings receive the same preview view model.
        if ((dirtyFlags & 0x28L) != 0) {

            this.topPreviewBinding.setViewModel(viewModel);
            this.bottomActionBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.bottomActionBinding.setPlayerViewModel(playerViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Uses the Boolean read under the same mask, so it is false whenever the view model or
            // the value is missing.
            this.playerView.setAdapterWatermark(viewModelAdapterWatermarkGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.playerView.setVideoSource(viewModelVideoSourceGet);
        }
        // Set only on a full invalidation, because mClick1 never changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            PlayerViewBindings.setTapListener(this.playerView, this.mClick1, null);
        }
        // The children run last, so they see the values pushed into them earlier in this pass.
        executeBindingsOn(bottomActionBinding);
        executeBindingsOn(topPreviewBinding);
    }
    @Override
    public final Unit onClick(int callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy callback = this.callback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.pausePlayback();
        }

        return null;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAdapterWatermark()
        flag 1 (0x2L): viewModel.getVideoSource()
        flag 2 (0x4L): playerViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): callback
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
