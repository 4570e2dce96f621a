/*
 * Keeps the views of the recording layout in step with five LiveData values read from
 * RecordIntroductionAudioViewModel. A swapped model or an observed change only sets bits in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the values whose bits are set, re-registers the matching observers
 * and writes the results into the views. Bit 0x40 marks a full bind and is part of every mask, so
 * invalidateAll forces every section to run.
 */
package com.daltato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltato.R;

import com.daltato.widget.view.BR;

public class DialogRecordIntroductionAudioBindingImpl extends DialogRecordIntroductionAudioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding tag are placed by mapBindings at slots 10 to 17 of
        // the 18-slot array. Slots 0 to 9 hold the root and the views that expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgRecordStart, 10);
        sViewsWithIds.put(R.id.llAudio, 11);
        sViewsWithIds.put(R.id.btPlay, 12);
        sViewsWithIds.put(R.id.audioPlayAnima, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.itvBack, 15);
        sViewsWithIds.put(R.id.itvRecordSuc, 16);
        sViewsWithIds.put(R.id.itvReRecord, 17);
    }
    // one bit per observed LiveData, the view model and the initial bind; -1 means all pending
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public DialogRecordIntroductionAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: ten tagged views at slots 0 to 9, plus the eight
        // id-only views at slots 10 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public DialogRecordIntroductionAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots and matches local field ids 0 to 4 in
        // onFieldChange. The casts require the layout to put exactly these view types at these
        // slots; a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 5
                , (com.daltato.audio.AudioPlayAnimationView) bindings[13]
                , (com.daltato.audio.AudioRecordAnimationView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.daltato.widget.image.ImageTextView) bindings[15]
                , (com.daltato.widget.image.ImageTextView) bindings[17]
                , (com.daltato.widget.image.ImageTextView) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (com.daltato.widget.text.DaltaToTextView) bindings[5]
                , (com.daltato.widget.text.DaltaToTextView) bindings[14]
                );
        // Resets the tags of the views at slots 0 to 9 once mapBindings has located them.
        this.audioRecordAnimation.setTag(null);
        this.checkBox.setTag(null);
        this.recordStartImage.setTag(null);
        this.recordLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.reviewLayout.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find the binding from
        // the view.
        setRootTag(root);
        // Schedules the first full bind. Without it, no view would show model values until some
        // later change set a bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 is in every mask used by executeBindings, so any bits
            // already set are covered anyway.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x40 on its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.daltato.dialog.vm.RecordIntroductionAudioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.daltato.dialog.vm.RecordIntroductionAudioViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is the model bit, and every section mask (0x61, 0x62, 0x64, 0x68, 0x70)
            // includes it. A new model therefore re-reads all five LiveData and moves all
            // observers onto it.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 holds
        // getRecording(), 1 currentProgress, 2 getTickInterval(), 3 checked and 4 maxProgress.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangePlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeCurrentProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2:
                return onChangeState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeMaxProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; any other id is ignored and leaves the
        // flags as they are. Bit 0x1 reruns only the 0x61 sections: the recording read and the
        // editText flags.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentProgress(androidx.lifecycle.LiveData<java.lang.Float> ViewModelCurrentProgress, int fieldId) {
        // Bit 0x2 selects only the 0x62 sections: the currentProgress read and setCurrentProgress.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelState, int fieldId) {
        // Bit 0x4 belongs to slot 2, which executeBindings fills with getTickInterval(). It reruns
        // the 0x64 read and the four visibility calls.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Bit 0x8 reruns the checked read and both the checkBox and recordLayout updates.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMaxProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxProgress, int fieldId) {
        // Bit 0x10 reruns the maxProgress read and setMaxProgress.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the bits and zeroes the field in one locked step. A change that arrives while
        // views are being written therefore sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Float> viewModelCurrentProgress = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxProgress = null;
        int viewModelMaxProgressInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecked = null;
        java.lang.Boolean viewModelCheckedValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTickInterval = null;
        int viewModelTickIntervalInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecording = null;
        float viewModelCurrentProgressJavaLangFloat = 0;
        boolean viewModelCheckedBoolean = false;
        boolean recordingBoolean = false;
        boolean tickIntervalIsOne = false;
        boolean tickIntervalIsTwo = false;
        boolean tickIntervalIsThree = false;
        // Read once so the whole pass works on the same model, even if setViewModel runs
        // meanwhile.
        com.daltato.dialog.vm.RecordIntroductionAudioViewModel viewModel = this.viewModel;

        // 0x7f covers all seven bits. Example: a checked change sets 0x8. Since 0x8 & 0x68 is
        // nonzero, only the checked block and its view update run, while 0x61, 0x62, 0x64 and 0x70
        // all test zero.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.recording
                    viewModelRecording = viewModel != null ? viewModel.getRecording() : null;
                    // Points slot 0 at the current LiveData, or clears the slot when it is null.
                    // Changes on a replaced model then no longer reach this binding.
                    updateLiveDataRegistration(0, viewModelRecording);
                    // read viewModel.recording.getValue()
                    recordingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecording != null ? viewModelRecording.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentProgress
                    viewModelCurrentProgress = viewModel.getCurrentProgress();
                }
                updateLiveDataRegistration(1, viewModelCurrentProgress);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentProgress.getValue())
                viewModelCurrentProgressJavaLangFloat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentProgress != null ? viewModelCurrentProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tickInterval
                        viewModelTickInterval = viewModel.getTickInterval();
                    }
                    updateLiveDataRegistration(2, viewModelTickInterval);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tickInterval.getValue())
                    viewModelTickIntervalInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTickInterval != null ? viewModelTickInterval.getValue() : null);


                    // read 1 == androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tickInterval.getValue())
                    tickIntervalIsOne = (1) == (viewModelTickIntervalInt);
                    // read 2 == androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tickInterval.getValue())
                    tickIntervalIsTwo = (2) == (viewModelTickIntervalInt);
                    // read 3 == androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tickInterval.getValue())
                    tickIntervalIsThree = (3) == (viewModelTickIntervalInt);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                    updateLiveDataRegistration(3, viewModelChecked);


                    // The boxed value is kept as well. recordLayout's visibility adapter receives
                    // the Boolean itself, null included, while the CheckBox gets the unboxed false
                    // for null.
                    if (viewModelChecked != null) {
                        // read viewModel.checked.getValue()
                        viewModelCheckedValue = viewModelChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                    viewModelCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxProgress
                    viewModelMaxProgress = viewModel.getMaxProgress();
                }
                updateLiveDataRegistration(4, viewModelMaxProgress);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxProgress.getValue())
                viewModelMaxProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxProgress != null ? viewModelMaxProgress.getValue() : null);
            }
        }
        // Progress and maximum are applied in separate blocks, so a progress change calls only
        // setCurrentProgress.
        if ((dirtyFlags & 0x62L) != 0) {

            this.audioRecordAnimation.setCurrentProgress(viewModelCurrentProgressJavaLangFloat);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.audioRecordAnimation.setMaxProgress(viewModelMaxProgressInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedBoolean);
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.recordLayout, viewModelCheckedValue, null, null);
        }
        // tickInterval 1 drives recordStartImage and stateLayout, 2 drives reviewLayout and 3
        // drives containerLayout. At most one of the three flags is true in any pass.
        if ((dirtyFlags & 0x64L) != 0) {

            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.recordStartImage, tickIntervalIsOne, null, null);
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.stateLayout, tickIntervalIsOne, null, null);
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.containerLayout, tickIntervalIsThree, null, null);
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.reviewLayout, tickIntervalIsTwo, null, null);
        }
        // editText is clickable and focusable only while recording is true. A null model or value
        // gives false.
        if ((dirtyFlags & 0x61L) != 0) {

            this.editText.setClickable(recordingBoolean);
            this.editText.setFocusable(recordingBoolean);
            this.editText.setFocusableInTouchMode(recordingBoolean);
        }
        // Depends on no variable, so it runs only on a 0x40 full bind, such as the first bind or
        // invalidateAll. Model and LiveData changes do not reach it.
        if ((dirtyFlags & 0x40L) != 0) {

            com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.actionText, getColorFromResource(this.actionText, R.color.colorPrimary), null, null, null, null, null, null, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
}
