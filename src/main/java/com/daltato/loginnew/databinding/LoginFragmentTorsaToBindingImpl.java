/*
 * Keeps the layout in step with a TorsaToViewModel: the two EditTexts are two-way bound to the
 * view model's code and phone MutableLiveData, and its status LiveData drives requestCodeView's
 * text and colour. Setters and LiveData callbacks OR bits into dirtyFlags and ask for a rebind;
 * executeBindings takes and clears those bits under the lock and updates only the views whose
 * masks match. Text edits flow back through two InverseBindingListeners, and the two clickable
 * views reach the BindClickHandler, which is read only when a click arrives.
 */
package com.daltato.loginnew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.daltato.widget.view.BR;
import app.torsato.TorsaToUIState;
import callback.CallbackListener;
import callback.ClickListener;

import com.daltato.loginnew.R;
import com.daltato.loginnew.ui.bind_tel.TorsaToActivity;
import com.daltato.loginnew.ui.bind_tel.TorsaToViewModel;
import com.daltato.widget.bindingadapter.ClickCallBack;
import com.daltato.widget.bindingadapter.ViewBindingAdapterKt;

/**
 * Binds the bind-phone layout to a TorsaToViewModel and a BindClickHandler. It implements both
 * click interfaces, so the two clickable views call back into this class by source id.
 */
public class LoginFragmentTorsaToBindingImpl extends LoginFragmentTorsaToBinding implements ClickListener.Listener, CallbackListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 5 to 9 of the ten-slot array;
        // slot 0 holds the root and slots 1 to 4 the bound views that the constructor below casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.view7, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.view6, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // listeners
    @Nullable
    public final View.OnClickListener clickListener;
    @Nullable
    public final ClickCallBack clickCallback;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Runs when etCode's text changes and copies that text into viewModel.code; if the view
        // model or its code LiveData is null, the edit stays only in the EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            String firstTextViewModelCodeGetValue = TextViewBindingAdapter.getTextString(etCode);
            // viewModel
            TorsaToViewModel viewModel = LoginFragmentTorsaToBindingImpl.this.viewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            MutableLiveData<String> viewModelCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCodeLiveData();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    // The LiveData change this causes sets bit 0x1 and rebinds etCode, where
                    // TextViewBindingAdapter.setText leaves matching text alone, so the round trip
                    // does not loop.
                    viewModelCode.setValue(((String) (firstTextViewModelCodeGetValue)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone and viewModel.phone; its echo comes back through bit 0x4.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            String secondTextViewModelPhoneGetValue = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel
            TorsaToViewModel viewModel = LoginFragmentTorsaToBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            MutableLiveData<String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhoneLiveData();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.setValue(((String) (secondTextViewModelPhoneGetValue)));
                }
            }
        }
    };
    // dirty flag
    public  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
    flag mapping end*/
    public LoginFragmentTorsaToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, match the highest index 9 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LoginFragmentTorsaToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields: code, status and phone, registered in
        // slots 0, 1 and 2 by executeBindings.
        super(bindingComponent, root, 3
            , (EditText) bindings[0x1]
            , (EditText) bindings[0x2]
            , (ImageView) bindings[0x7]
            , (ImageView) bindings[0x5]
            , (TextView) bindings[0x8]
            , (TextView) bindings[0x4]
            , (TextView) bindings[0x3]
            , (View) bindings[0x9]
            , (View) bindings[0x6]
            );
        // The bound views' tags are reset to null once mapBindings has mapped them.
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.requestCodeView.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 2);
        // Both listener objects receive this binding, whose two callback methods call requestCode
        // and submit; they must exist before the first executeBindings attaches them.
        this.clickCallback = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x20 is part of every mask in executeBindings, so on its
                // own it forces a full pass, including re-attaching listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, including 0x10 for the handler.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepted ids are BR.vm and BR.click; any other id leaves the binding unchanged and
        // returns false.
        if (BR.vm == variableId) {
            setViewModel((TorsaToViewModel) variable);
        }
        else if (BR.click == variableId) {
            setHandler((TorsaToActivity.BindClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TorsaToViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so a new view model re-reads code, phone and
            // status and re-registers their observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setHandler(@Nullable TorsaToActivity.BindClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings: the handler is read only at click time,
            // so changing it needs no view update.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 code, 1 status, 2
        // phone; returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onStatusChanged((LiveData<TorsaToUIState>) object, fieldId);
            case 2 :
                return onSecondTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstTextChanged(MutableLiveData<String> ViewModelCode, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(LiveData<TorsaToUIState> ViewModelStatus, int fieldId) {
        // Bit 0x2 refreshes only requestCodeView's text and colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondTextChanged(MutableLiveData<String> ViewModelPhone, int fieldId) {
        // Bit 0x4 re-reads the phone value into etPhone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handler
        TorsaToActivity.BindClickHandler handler = LoginFragmentTorsaToBindingImpl.this.handler;

        // sourceId and the clicked view are unused; with no handler set, a click does nothing.
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.requestCode();
        }
    }
    @Override
    public final void onCallback(int sourceId) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        TorsaToActivity.BindClickHandler handler = LoginFragmentTorsaToBindingImpl.this.handler;

        // sourceId is unused; with no handler set, the submit callback is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.submit();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means bits set by setters or observers
        // during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.code
        MutableLiveData<String> viewModelCode = null;
        // viewModel.status.countDownText
        String viewModelStatusCountDownText = null;
        // viewModel.code.getValue()
        String viewModelCodeGetValue = null;
        // viewModel.status.countDownColor.safeUnbox()
        int viewModelStatusCountDownColorSafeUnbox = 0;
        // viewModel.status
        LiveData<TorsaToUIState> viewModelStatus = null;
        // viewModel.status.getValue()
        TorsaToUIState viewModelStatusGetValue = null;
        // viewModel
        TorsaToViewModel viewModel = LoginFragmentTorsaToBindingImpl.this.viewModel;
        // viewModel.phone.getValue()
        String viewModelPhoneGetValue = null;
        // viewModel.status.countDownColor
        Integer viewModelStatusCountDownColor = null;
        // viewModel.phone
        MutableLiveData<String> viewModelPhone = null;

        // 0x2f is the union of the three read masks; it is zero only when the pass was triggered
        // by the handler bit 0x10 alone, and then nothing is read.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is full pass 0x20, view model 0x8 and code 0x1. Example: a code change gives
            // dirty 0x1; 0x1 & 0x29 is non-zero while 0x1 & 0x2c and 0x1 & 0x2a are zero, so only
            // etCode is refreshed.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.code
                    viewModelCode = (viewModel != null) ? viewModel.getCodeLiveData() : null;
                    // Registering in slot 0 replaces any observer on a previous code LiveData; a
                    // null argument leaves slot 0 observing nothing.
                    updateLiveDataRegistration(0, viewModelCode);

                    if(viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            // 0x2c is full pass, view model and phone 0x4.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read viewModel.phone
                    viewModelPhone = (viewModel != null) ? viewModel.getPhoneLiveData() : null;
                    updateLiveDataRegistration(2, viewModelPhone);

                    if(viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // 0x2a is full pass, view model and status 0x2.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read viewModel.status
                    viewModelStatus = (viewModel != null) ? viewModel.getStatusLiveData() : null;
                    updateLiveDataRegistration(1, viewModelStatus);

                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }

                    // The colour comes from the status value, the context and the countdown text
                    // just read; with no status value both stay null and safeUnbox turns the
                    // colour into 0.
                    if (viewModelStatusGetValue != null) {
                        // read viewModel.status.countDownText
                        viewModelStatusCountDownText = viewModelStatusGetValue.getCountDownText();
                        // read viewModel.status.countDownColor
                        viewModelStatusCountDownColor = viewModelStatusGetValue.getCountDownColor(getRoot().getContext(), viewModelStatusCountDownText);
                    }

                    // read viewModel.status.countDownColor.safeUnbox()
                    viewModelStatusCountDownColorSafeUnbox = ViewDataBinding.safeUnbox(viewModelStatusCountDownColor);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // On the first pass this runs before the text watchers are attached, so loading the
            // initial value does not fire firstTextListener.
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        // In this class bit 0x20 is set only by invalidateAll, so watchers and click listeners are
        // attached on the first pass and on later full invalidations, not on ordinary data
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            this.requestCodeView.setOnClickListener(clickListener);
            // submitView goes through the doClick adapter with the callback object, while
            // requestCodeView gets a plain OnClickListener.
            ViewBindingAdapterKt.doClick(this.submitView, clickCallback);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.requestCodeView, viewModelStatusCountDownText);
            // Colour 0 when the status or its colour is null.
            this.requestCodeView.setTextColor(viewModelStatusCountDownColorSafeUnbox);
        }
    }
}
