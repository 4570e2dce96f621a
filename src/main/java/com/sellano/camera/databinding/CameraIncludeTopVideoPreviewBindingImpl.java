/*
 * Binds a video-preview overlay layout to a preview view model and a click handler. Three LiveData
 * values from the model drive a status tip, the visibility of the whole overlay and the visibility
 * of the action row, and two click listeners forward to the handler. Setters and LiveData
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later snapshots
 * those bits and refreshes only the views whose bits are set. Bits 0x1, 0x2 and 0x4 stand for
 * LiveData slots 0, 1 and 2, 0x8 for the view model, 0x10 for the click handler and 0x20 for a
 * full invalidation.
 */
package com.sellano.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.camera.R;

import com.daltato.widget.view.BR;

import callback.ClickListener;

/**
 * Also serves as the target of both click listeners, which call back into _internalCallbackOnClick
 * with their source id.
 */
public class CameraIncludeTopVideoPreviewBindingImpl extends CameraIncludeTopVideoPreviewBinding implements ClickListener.Listener {

    /**
     * Both tables are null because the layout has no include entries and no views found by id
     * alone, so all five bound views are located through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagePreview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStatus;
    @NonNull
    public final android.widget.LinearLayout layoutActions;
    @NonNull
    public final android.widget.ImageButton buttonClose;
    /**
     * Built once in the constructor with source id 1 and attached to imagePreview; the id, not the
     * listener object, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListenerPreview;
    /**
     * Built with source id 2 and attached to buttonClose.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListenerClose;

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x20,
     * which every mask in executeBindings includes, so the first pass runs every section.
     */
    public long dirtyFlags = -1L;
    /**
     * roots[0] becomes the binding root; mapBindings collects the 5 bound views into the array
     * that the next constructor reads by index.
     */
    public CameraIncludeTopVideoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public CameraIncludeTopVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 3 is the number of observable slots, one for each LiveData registered in
        // executeBindings (slots 0 to 2).
        super(bindingComponent, roots[0], 3
            );
        // Array index order fixes which view is which; setTag(null) clears the binding tag once
        // the view has been captured.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imagePreview = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imagePreview.setTag(null);
        this.textStatus = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textStatus.setTag(null);
        this.layoutActions = (android.widget.LinearLayout) bindings[3];
        this.layoutActions.setTag(null);
        this.buttonClose = (android.widget.ImageButton) bindings[4];
        this.buttonClose.setTag(null);
        setRootTag(roots);
        // listeners
        this.clickListenerPreview = new ClickListener(this, 1);
        this.clickListenerClose = new ClickListener(this, 2);
        // Schedules the first full bind, which is the only pass that attaches the listeners and
        // backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already satisfies every mask tested
                // in executeBindings.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes that have not
            // been bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter and returns false for ids this layout does
     * not declare, leaving state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daltato.camera.ui.preview.VideoPreviewViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltato.camera.ui.preview.VideoPreviewViewModel ViewModel) {
        // The field is stored first so the rebind reads the new model; bit 0x8 makes all three
        // LiveData sections re-read and re-register against it.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy ClickHandler) {
        // Bit 0x10 is in none of the masks executeBindings tests, so this rebind changes no view;
        // the listeners read clickHandler at click time instead.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 holds
        // isDefaultSource, slot 1 isPreviewing and slot 2 isRecording; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagRecorded((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFlagSaved((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeFlagEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFlagRecorded(androidx.lifecycle.LiveData<Boolean> ViewModelFlagRecorded, int fieldId) {
        // Only the whole-value change id marks the slot dirty and returns true; other field ids
        // leave the flags untouched and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagSaved(androidx.lifecycle.LiveData<Boolean> ViewModelFlagSaved, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagEnabled(androidx.lifecycle.LiveData<Boolean> ViewModelFlagEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewModelIsDefaultSource = null;
        androidx.lifecycle.LiveData<Boolean> viewModelIsPreviewing = null;
        androidx.lifecycle.LiveData<Boolean> viewModelIsRecording = null;
        boolean viewModelIsDefaultSourceGetValue = false;
        java.lang.String viewModelIsDefaultSourceTips = null;
        java.lang.Boolean viewModelIsPreviewingGetValue = null;
        java.lang.Boolean viewModelIsRecordingGetValue = null;

        com.daltato.camera.ui.preview.VideoPreviewViewModel viewModel = this.viewModel;

        // 0x2f covers the three LiveData bits, the view model and full invalidation; 0x10 is left
        // out because the click handler feeds no view.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is slot 0's bit plus the model and invalidation bits; if only slot 0 changed,
            // dirtyFlags is 0x1, so this block runs and the 0x2a and 0x2c blocks are skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefaultSource
                        viewModelIsDefaultSource = viewModel.isDefaultSource();
                    }
                    // Registering on every pass ties slot 0 to whatever LiveData the current model
                    // returns, so its later changes come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelIsDefaultSource);

                    // read viewModel.isDefaultSource.getValue()
                    viewModelIsDefaultSourceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDefaultSource != null ? viewModelIsDefaultSource.getValue() : null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelIsDefaultSourceGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // A true value picks the first tip and false picks the second; through
                    // safeUnbox, a missing model, a missing LiveData or a null value all count as
                    // false.
                    viewModelIsDefaultSourceTips = ((viewModelIsDefaultSourceGetValue) ? ("\u89c6\u9891\u62cd\u6444\u5b8c\u6210\uff0c\u60a8\u53ef\u4ee5\u64ad\u653e\u9884\u89c8\uff0c\u6ee1\u610f\u540e\u8bf7\u70b9\u51fb\u3010\u4fdd\u5b58\u89c6\u9891\u3011\uff0c\u4e0d\u6ee1\u610f\u8bf7\u70b9\u51fb\u3010\u91cd\u65b0\u5f55\u5236\u3011") : ("\u89c6\u9891\u62cd\u6444\u5b8c\u6210\uff0c\u60a8\u53ef\u4ee5\u64ad\u653e\u9884\u89c8\uff0c\u6ee1\u610f\u540e\u8bf7\u70b9\u51fb\u3010\u7acb\u5373\u4f7f\u7528\u3011\uff0c\u4e0d\u6ee1\u610f\u8bf7\u70b9\u51fb\u3010\u91cd\u65b0\u5f55\u5236\u3011"));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPreviewing
                        viewModelIsPreviewing = viewModel.isPreviewing();
                    }
                    // Unlike slot 0, this value stays a nullable Boolean and is passed on as is,
                    // so null can reach doViewVisible.
                    updateLiveDataRegistration(1, viewModelIsPreviewing);

                    if (viewModelIsPreviewing != null) {
                        // read viewModel.isPreviewing.getValue()
                        viewModelIsPreviewingGetValue = viewModelIsPreviewing.getValue();
                    }
            }
            // 0x2c pairs isRecording's bit with the model and invalidation bits; this value sets
            // the visibility of the whole root layout.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording = viewModel.isRecording();
                    }
                    updateLiveDataRegistration(2, viewModelIsRecording);

                    if (viewModelIsRecording != null) {
                        // read viewModel.isRecording.getValue()
                        viewModelIsRecordingGetValue = viewModelIsRecording.getValue();
                    }
            }
        }

        // set by invalidateAll()
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full invalidation, because the backgrounds use fixed resource colors
            // and the listeners never change, so other rebinds skip this work.
            com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.layoutRoot, androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutRoot, R.color.black60) , null , null , null , null , 1.0F , androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutRoot, R.color.white30) , 8.0F , 0.0F , 0.0F , 0.0F , 0.0F );
            this.imagePreview.setOnClickListener(clickListenerPreview);
            this.buttonClose.setOnClickListener(clickListenerClose);
            com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.buttonClose, androidx.databinding.ViewDataBinding.getColorFromResource(this.buttonClose, R.color.black60) , null , null , null , null , 1.0F , androidx.databinding.ViewDataBinding.getColorFromResource(this.buttonClose, R.color.white30) , 30.0F , 0.0F , 0.0F , 0.0F , 0.0F );
        }
        // For example, a change to isRecording alone gives flags 0x4; 0x4 & 0x2c is non-zero while
        // 0x29 and 0x2a give zero, so only the root's visibility is updated.
        if ((dirtyFlags & 0x2cL) != 0) {
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.layoutRoot, viewModelIsRecordingGetValue, null , null );
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, viewModelIsDefaultSourceTips);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.layoutActions, viewModelIsPreviewingGetValue, null , null );
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // The handler is read into a local and null-checked at click time, so a click
                // before setClickHandler, or after it is set to null, does nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.close();
                }
                break;
            }
            // Same handling as case 1: the handler's close() runs only when a handler is set.
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.close();
                }
                break;
            }
        }
    }
}
