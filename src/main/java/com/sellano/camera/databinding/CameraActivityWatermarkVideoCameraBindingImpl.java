/*
 * Binds a video camera screen's views to LiveData values from a view model and to a click handler,
 * and routes five view clicks to that handler. Setting the view model or handler, or a change in
 * any observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the LiveData the bits select, and updates
 * progress, visibility and listeners. Later steps inside executeBindings test bits that earlier
 * steps set, so those steps must keep their order. Clicks go through ClickListener instances that
 * each carry an id and land in _internalCallbackOnClick, which reads the current handler at click
 * time.
 */
package com.sellano.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.camera.R;

import com.daltato.widget.view.BR;
import callback.ClickListener;
import app.camera.capability.CameraSwitcher;
import app.statusbar.StatusBarBindingsKt;

public class CameraActivityWatermarkVideoCameraBindingImpl extends CameraActivityWatermarkVideoCameraBinding implements ClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.previewView, 10);
        sViewsWithIds.put(R.id.clRoot, 11);
        sViewsWithIds.put(R.id.llContainer, 12);
        sViewsWithIds.put(R.id.clAction, 13);
    }
    /**
     * The root view, the same object the superclass receives as a FrameLayout from slot 0.
     */
    @NonNull
    public final android.view.View mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    /**
     * Created once in the constructor; each listener carries the id (1–5) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public CameraActivityWatermarkVideoCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 14-slot array, using sViewsWithIds to
        // place the id-only views; that array is then handed to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CameraActivityWatermarkVideoCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching cases 0–5 in onFieldChange; the
        // casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 6
            , (com.daltato.camera.widget.RecordProgress) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.camera.view.PreviewView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView1 = (android.view.View) bindings[1];
        // Clearing each tag removes the markers the layout used to locate these views, and
        // setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.recordProgress.setTag(null);
        this.timeText.setTag(null);
        this.sizeText.setTag(null);
        this.captureButton.setTag(null);
        this.hintText.setTag(null);
        this.mboundView1.setTag(null);
        this.topGroup.setTag(null);
        this.bottomGroup.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is the full-rebind bit, and every group mask in
                // executeBindings includes it, so the next pass recomputes every value and
                // attaches the click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a single LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.daltato.camera.ui.camera.WatermarkVideoCameraViewModel) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((CameraSwitcher) variable);
        }
        else if (BR.click == variableId) {
            setListener((com.daltato.camera.ui.camera.WatermarkVideoCameraActivity.RecordControlHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.daltato.camera.ui.camera.WatermarkVideoCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is the view-model bit; every LiveData-reading group in executeBindings includes
            // it, so a new view model makes the next pass re-read and re-register all six
            // LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
        public void setDialog(@Nullable CameraSwitcher Dialog) {
            this.mDialog = Dialog;
        }
        public void setListener(@Nullable com.daltato.camera.ui.camera.WatermarkVideoCameraActivity.RecordControlHandler Listener) {
            this.mCallback = Listener;
            synchronized(this) {
                // 0x100 affects only the 0x300 step, which hands the handler to recordProgress;
                // the click listeners need no rewiring because they read mCallback when clicked.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(BR.click);
            super.requestRebind();
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n; for example, slot 3 (timeLimit) sets 0x8. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onBooleanFieldChanged0((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIntegerFieldChanged1((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onListFieldChanged2((androidx.lifecycle.LiveData<java.util.List<com.daltato.camera.entity.VideoQuestionEntity>>) object, fieldId);
            case 3 :
                return onIntegerFieldChanged3((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onBooleanFieldChanged4((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onBooleanFieldChanged5((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onBooleanFieldChanged0(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDurationText, int fieldId) {
        // Only a whole-value change (BR._all) is handled; any other field id sets no bit and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntegerFieldChanged1(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEventCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onListFieldChanged2(androidx.lifecycle.LiveData<java.util.List<com.daltato.camera.entity.VideoQuestionEntity>> ViewModelQuestions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntegerFieldChanged3(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTimeLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBooleanFieldChanged4(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasWatermark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBooleanFieldChanged5(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a change that arrives while
            // the views are being updated sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelCaptureVisibility = false;
        com.daltato.camera.ui.camera.WatermarkVideoCameraViewModel viewModel = mViewModel;
        com.daltato.camera.ui.camera.WatermarkVideoCameraActivity.RecordControlHandler callback = mCallback;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDurationText = null;
        java.util.List<com.daltato.camera.entity.VideoQuestionEntity> viewModelQuestionsGetValue = null;
        java.lang.Boolean viewModelDurationTextGetValue = null;
        boolean javaLangBooleanSafeUnboxViewModelDurationTextGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEventCode = null;
        boolean viewModelSizeIntViewModelSizeText10241 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasWatermark = null;
        java.lang.Boolean viewModelRecordingGetValue = null;
        java.lang.Integer viewModelTimeLimitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTimeLimit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecording = null;
        androidx.lifecycle.LiveData<java.util.List<com.daltato.camera.entity.VideoQuestionEntity>> viewModelQuestions = null;
        boolean viewModelRecordingGetValueInverse = false;
        boolean viewModelRecordingGetValue1 = false;
        java.lang.Integer viewModelEventCodeGetValue = null;
        int viewModelEventCodeGetValueInt10 = 0;
        int viewModelSizeVisibility = 0;
        java.lang.Boolean viewModelHasWatermarkGetValue = null;
        boolean javaLangBooleanSafeUnboxViewModelHasWatermarkGetValue = false;
        boolean javaLangBooleanSafeUnboxViewModelRecordingGetValue = false;

        // 0x27f covers the full-rebind, view-model and all six LiveData bits; when only the
        // handler bit 0x100 is set, every LiveData read below is skipped.
        if ((dirtyFlags & 0x27fL) != 0) {


            // 0x242 is full rebind, view model or eventCode; the unboxed value, 0 when null,
            // becomes the current progress of recordProgress.
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.eventCode
                        viewModelEventCode = viewModel.getEventCode();
                    }
                    updateLiveDataRegistration(1, viewModelEventCode);


                    if (viewModelEventCode != null) {
                        // read ViewModel.eventCode.getValue()
                        viewModelEventCodeGetValue = viewModelEventCode.getValue();
                    }
                    // read safeUnbox(ViewModel.eventCode.getValue())
                    viewModelEventCodeGetValueInt10 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEventCodeGetValue);
            }
            // 0x248 adds timeLimit; its unboxed value, 0 when null, is held in
            // viewModelSizeVisibility and becomes the maximum progress of recordProgress.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.timeLimit
                        viewModelTimeLimit = viewModel.getTimeLimit();
                    }
                    updateLiveDataRegistration(3, viewModelTimeLimit);


                    if (viewModelTimeLimit != null) {
                        // read ViewModel.timeLimit.getValue()
                        viewModelTimeLimitGetValue = viewModelTimeLimit.getValue();
                    }


                    // read safeUnbox(ViewModel.timeLimit.getValue())
                    viewModelSizeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeLimitGetValue);
            }
            // 0x270 covers both hasWatermark and recording, because both feed the visibility of
            // sizeText.
            if ((dirtyFlags & 0x270L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hasWatermark
                        viewModelHasWatermark = viewModel.getHasWatermark();
                    }
                    updateLiveDataRegistration(4, viewModelHasWatermark);


                    if (viewModelHasWatermark != null) {
                        // read ViewModel.hasWatermark.getValue()
                        viewModelHasWatermarkGetValue = viewModelHasWatermark.getValue();
                    }


                    // read safeUnbox(ViewModel.hasWatermark.getValue())
                    javaLangBooleanSafeUnboxViewModelHasWatermarkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasWatermarkGetValue);
                // Records which side of the watermark condition was taken: 0x800 when true, 0x400
                // when false. Only 0x800 is checked later, to read recording for the right-hand
                // operand.
                if((dirtyFlags & 0x270L) != 0) {
                    if(javaLangBooleanSafeUnboxViewModelHasWatermarkGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x265 covers every input of the recyclerView visibility: recording, questions and
            // durationText.
            if ((dirtyFlags & 0x265L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.recording
                        viewModelRecording = viewModel.getRecording();
                    }
                    updateLiveDataRegistration(5, viewModelRecording);


                    if (viewModelRecording != null) {
                        // read ViewModel.recording.getValue()
                        viewModelRecordingGetValue = viewModelRecording.getValue();
                    }


                    // read safeUnbox(ViewModel.recording.getValue())
                    javaLangBooleanSafeUnboxViewModelRecordingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecordingGetValue);
                // Sets 0x8000 when recording is true and 0x4000 when it is false; only 0x4000
                // leads to reading questions, so questions is read only while recording is false.
                if((dirtyFlags & 0x265L) != 0) {
                    if(javaLangBooleanSafeUnboxViewModelRecordingGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !safeUnbox(ViewModel.recording.getValue())
                    viewModelRecordingGetValueInverse = !(javaLangBooleanSafeUnboxViewModelRecordingGetValue);
            }
        }
        // When hasWatermark is true, recording is needed for hasWatermark && !recording. It is
        // therefore read and registered here even if the 0x265 group did not run, for example when
        // only hasWatermark changed.
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.recording
                    viewModelRecording = viewModel.getRecording();
                }
                updateLiveDataRegistration(5, viewModelRecording);


                if (viewModelRecording != null) {
                    // read ViewModel.recording.getValue()
                    viewModelRecordingGetValue = viewModelRecording.getValue();
                }


                // read safeUnbox(ViewModel.recording.getValue())
                javaLangBooleanSafeUnboxViewModelRecordingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecordingGetValue);
            if((dirtyFlags & 0x265L) != 0) {
                if(javaLangBooleanSafeUnboxViewModelRecordingGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !safeUnbox(ViewModel.recording.getValue())
                viewModelRecordingGetValueInverse = !(javaLangBooleanSafeUnboxViewModelRecordingGetValue);
        }

        // Worked case: hasWatermark true and recording false give true, so sizeText is shown;
        // recording true or hasWatermark false hides it.
        if ((dirtyFlags & 0x270L) != 0) {

                // read ViewModel.hasWatermark.getValue() ? !safeUnbox(ViewModel.recording.getValue()) : false
                ViewModelCaptureVisibility = javaLangBooleanSafeUnboxViewModelHasWatermarkGetValue ? viewModelRecordingGetValueInverse : false;
        }
        // The emptiness of questions is computed only when recording is false; a null list counts
        // as not empty.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.questions
                    viewModelQuestions = viewModel.getQuestions();
                }
                updateLiveDataRegistration(2, viewModelQuestions);


                if (viewModelQuestions != null) {
                    // read ViewModel.questions.getValue()
                    viewModelQuestionsGetValue = viewModelQuestions.getValue();
                }


                // read ViewModel.questions.getValue().isEmpty()
                viewModelSizeIntViewModelSizeText10241 = viewModelQuestionsGetValue != null ? viewModelQuestionsGetValue.isEmpty() : false;
        }
        // Short-circuits recording || questions-empty, so recording true gives true without
        // reading questions. 0x2000 or 0x1000 records the result, and only 0x1000 leads to reading
        // durationText.
        if ((dirtyFlags & 0x265L) != 0) {

                // read safeUnbox(ViewModel.recording.getValue()) ? true : ViewModel.questions.getValue().isEmpty()
                viewModelSizeIntViewModelSizeText10241 = javaLangBooleanSafeUnboxViewModelRecordingGetValue ? true : viewModelSizeIntViewModelSizeText10241;
            if((dirtyFlags & 0x265L) != 0) {
                if(viewModelSizeIntViewModelSizeText10241) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // durationText is read and observed only when recording is false and questions is
        // non-empty; a null value unboxes to false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.durationText
                    viewModelDurationText = viewModel.getDurationText();
                }
                updateLiveDataRegistration(0, viewModelDurationText);


                if (viewModelDurationText != null) {
                    // read ViewModel.durationText.getValue()
                    viewModelDurationTextGetValue = viewModelDurationText.getValue();
                }


                // read safeUnbox(ViewModel.durationText.getValue())
                javaLangBooleanSafeUnboxViewModelDurationTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationTextGetValue);
        }
        // recyclerView is visible only when recording is false, questions is non-empty and
        // durationText is false; for example, recording false, three questions and durationText
        // false give true.
        if ((dirtyFlags & 0x265L) != 0) {

                // read !((safeUnbox(ViewModel.recording.getValue()) ? true : ViewModel.questions.getValue().isEmpty()) ? true : safeUnbox(ViewModel.durationText.getValue()))
                viewModelRecordingGetValue1 = !(viewModelSizeIntViewModelSizeText10241 ? true : javaLangBooleanSafeUnboxViewModelDurationTextGetValue);
        }
        // Only the full-rebind pass attaches the click listeners and applies the status bar view;
        // later passes leave them as they were set.
        if ((dirtyFlags & 0x200L) != 0) {

            this.recordProgress.setOnClickListener(mCallback5);
            this.timeText.setOnClickListener(mCallback1);
            this.sizeText.setOnClickListener(mCallback2);
            this.captureButton.setOnClickListener(mCallback3);
            this.hintText.setOnClickListener(mCallback4);
            StatusBarBindingsKt.applyFakeStatusBar(this.mboundView1, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x270L) != 0) {

            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.sizeText, ViewModelCaptureVisibility, null, null);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.recordProgress.setCurrentProgress(viewModelEventCodeGetValueInt10);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Runs on a full rebind or a new handler (0x300), so recordProgress holds whichever
            // handler was set last.
            this.recordProgress.setListener(callback);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            this.recordProgress.setMaxProgress(viewModelSizeVisibility);
        }
        if ((dirtyFlags & 0x265L) != 0) {

            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.recyclerView, viewModelRecordingGetValue1, null, null);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            // The two groups swap with recording: topGroup gets !recording, while bottomGroup gets
            // the raw Boolean, which is null when recording has no value.
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.topGroup, viewModelRecordingGetValueInverse, null, null);
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.bottomGroup, viewModelRecordingGetValue, null, null);
        }
    }
    /**
     * Reads mCallback once into a local, so the whole click uses one handler even if setListener
     * runs at the same time; with a null handler every click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.daltato.camera.ui.camera.WatermarkVideoCameraActivity.RecordControlHandler callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Id mapping: 1 is timeText → onBack, 2 is sizeText → requestDelete, 3 is captureButton →
        // stopRecording, 4 is hintText → rebindPreview, and 5 is recordProgress → startRecording.
        switch(sourceId) {
            case 1: {
                // listener != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onBack();
                }
                break;
            }
            case 2: {
                // listener != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.requestDelete();
                }
                break;
            }
            case 3: {
                // listener != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.stopRecording();
                }
                break;
            }
            case 4: {
                // listener != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.rebindPreview();
                }
                break;
            }
            case 5: {
                // listener != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.startRecording();
                }
                break;
            }
        }


    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
