/*
 * Binds the phone-number step of a login dialog to a LoginPhoneOp2ViewModel, an optional tip flag
 * and a ClickHandler. Four LiveData values from the view model sit in observed slots 0 to 3: ui
 * state, input-enabled flag, agreement flag and phone number. Each change lands in onFieldChange
 * and sets its dirty bit, and the next executeBindings recomputes only the views whose masks
 * include that bit. Two inverse listeners write the agreement checkbox and the phone text back
 * into the same LiveData, so edits make a round trip. Clicks, the submit callback and phone focus
 * all come back through this object and read mListener or mViewModel at that moment.
 */
package com.daltato.loginnew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.daltato.loginnew.R;
import com.daltato.widget.bindingadapter.ClickCallBack;

import com.daltato.widget.view.BR;

import callback.CallbackListener;
import callback.ClickListener;
import callback.FocusChangeListener;

public class LoginDialogLoginPhonePageInputBindingImpl extends LoginDialogLoginPhonePageInputBinding implements ClickListener.Listener, CallbackListener.Listener, FocusChangeListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions take slots 10 to 12, after the bound slots 0 to 9.
     * mapBindings is told there are 13 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlPrivacy, 10);
        sViewsWithIds.put(R.id.tvPrivacy, 11);
        sViewsWithIds.put(R.id.tvOther, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.widget.CheckBox mboundView2;
    @NonNull
    public final android.widget.TextView tvSendCode;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final ClickCallBack mCallback3;
    @Nullable
    public final View.OnFocusChangeListener mCallback1;
    /**
     * Writes the agree checkbox state into viewModel.getAgreementChecked(). That same LiveData is
     * watched in slot 2, so the write comes back and re-sets both checkboxes. setChecked skips an
     * unchanged value, which stops the loop. Nothing happens if the view model or its LiveData is
     * null.
     */
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean traitorBoolean = agreeCheckBox.isChecked();
            // viewModel
            com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel viewModel = LoginDialogLoginPhonePageInputBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAgreementChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetSubmitEnabled = null;
            // viewModel.getAgreementChecked() != null
            boolean viewModelGetSubmitEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetSubmitEnabled = viewModel.getAgreementChecked();

                viewModelGetSubmitEnabledJavaLangObjectNull = (viewModelGetSubmitEnabled) != (null);
                if (viewModelGetSubmitEnabledJavaLangObjectNull) {

                    viewModelGetSubmitEnabled.setValue(((boolean) (traitorBoolean)));
                }
            }
        }
    };
    /**
     * Copies the phone text into viewModel.getPhoneNumber(). Slot 3 observes that LiveData, so the
     * write sets 0x8, and executeBindings puts the same text back through
     * TextViewBindingAdapter.setText. That adapter leaves equal text alone, which ends the loop.
     * Does nothing when the view model or the LiveData is null.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String traitorString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel viewModel = LoginDialogLoginPhonePageInputBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhoneNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPhoneNumber = null;
            // viewModel.getPhoneNumber() != null
            boolean viewModelGetPhoneNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetPhoneNumber = viewModel.getPhoneNumber();

                viewModelGetPhoneNumberJavaLangObjectNull = (viewModelGetPhoneNumber) != (null);
                if (viewModelGetPhoneNumberJavaLangObjectNull) {

                    viewModelGetPhoneNumber.setValue(((java.lang.String) (traitorString)));
                }
            }
        }
    };

    // Dirty Flag
    public long mDirtyFlags = -1L;

    public LoginDialogLoginPhonePageInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LoginDialogLoginPhonePageInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots that updateLiveDataRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[5]
            , (com.daltato.widget.InputNumberView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.agreeCheckBox.setTag(null);
        this.phoneInput.setTag(null);
        this.ivClearPhone.setTag(null);
        this.ivClose.setTag(null);
        this.llTip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSendCode = (android.widget.TextView) bindings[7];
        this.tvSendCode.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new callback.ClickListener(this, 4);
        // Callback id 1 is the phone input's focus listener and id 3 is the submit button's
        // ClickCallBack. The click ids 2, 4 and 5 pick the branches in _internalCallbackOnClick.
        mCallback2 = new callback.ClickListener(this, 2);
        mCallback5 = new callback.ClickListener(this, 5);
        mCallback3 = new callback.CallbackListener(this, 3);
        mCallback1 = new callback.FocusChangeListener(this, 1);
        // Runs last so that the first pass, with only 0x80 set, attaches every listener built
        // above.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x8 are LiveData slots 0 to 3, 0x10 is viewModel, 0x20 is tipVisible, 0x40 is
     * listener and 0x80 is a full rebind. 0x100 and 0x200 are set only on the local copy inside
     * executeBindings. Every mask in executeBindings includes 0x80, so this single bit redoes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // BR.proxy feeds setListener. Any id other than the three handled here returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel) variable);
        }
        else if (BR.tipVisible == variableId) {
            setTipVisible((java.lang.Boolean) variable);
        }
        else if (BR.proxy == variableId) {
            setListener((com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneInputOp2Dialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every view-model mask (0x91, 0x92, 0x94, 0x98, 0x99), so a new view model
            // re-reads and re-registers all four LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTipVisible(@Nullable java.lang.Boolean TipVisible) {
        this.mTipVisible = TipVisible;
        synchronized(this) {
            // Only the 0xa0 mask reacts, so a new tip flag touches llTip alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tipVisible);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneInputOp2Dialog.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Clicks read mListener when they happen, so the views need no change for a new
            // handler.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true asks ViewDataBinding to schedule a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<app.login2.LoginPhoneOp2UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<app.login2.LoginPhoneOp2UIState> ViewModelState, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets the bit. Any other id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // From ivClearPhone through mCallback2.
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneInputOp2Dialog.ClickHandler listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCloseClick();
                }
                break;
            }
            // From tvSendCode through mCallback4.
            case 4: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneInputOp2Dialog.ClickHandler listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onWechatLoginClick();
                }
                break;
            }
            // From ivClose through mCallback5.
            case 5: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneInputOp2Dialog.ClickHandler listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onOneKeyLoginClick();
                }
                break;
            }
        }
    }


    /**
     * Reached from btnSubmit through doClick with mCallback3. It calls onLoginClick whatever the
     * argument, and only when a handler is set.
     */
    @Override
    public final void onCallback(int callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneInputOp2Dialog.ClickHandler listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onLoginClick();
        }
    }

    /**
     * Passes the phone input's new focus state to updateInputEnabled. With no view model the
     * change is dropped.
     */
    @Override
    public final void onFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.updateInputEnabled(callbackArg_1);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set by observers during this pass stay in
            // mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel viewModel = mViewModel;
        java.lang.Boolean tipVisible = mTipVisible;
        // phone number not empty and phone input focused
        boolean clearPhoneVisible = false;
        // Each local is assigned on every path below before it is read.
        androidx.lifecycle.LiveData<app.login2.LoginPhoneOp2UIState> ViewModelState;
        app.login2.LoginPhoneOp2UIState ViewModelStateGetValue;
        java.lang.Boolean ViewModelCheckedGetValue;
        boolean ViewModelAgreeGetValue;
        java.lang.String ViewModelPhoneNumberGetValue;
        boolean viewModelPhoneNumberNotEmpty;
        boolean ViewModelStateSubmitEnabled;

        // 0x9f covers every bit that depends on the view model. When none is set, the else branch
        // gives all derived values their defaults and no LiveData is re-registered.
        if ((dirtyFlags & 0x9fL) != 0) {

                if ((dirtyFlags & 0x91L) != 0) {

                    if ((viewModel) != (null)) {
                        // read viewModel.state
                        ViewModelState = viewModel.getUiState();
                    } else {
                        ViewModelState = null;
                    }
                    // Registers or swaps the observer on slot 0. Passing null drops the old
                    // observer, so a removed view model stops feeding changes.
                    updateLiveDataRegistration(0, ViewModelState);

                    if ((ViewModelState) != (null)) {
                        // read viewModel.state.getValue()
                        ViewModelStateGetValue = ViewModelState.getValue();
                    } else {
                        ViewModelStateGetValue = null;
                    }

                    if ((ViewModelStateGetValue) != (null)) {
                        ViewModelStateSubmitEnabled = ViewModelStateGetValue.isPhoneValid();
                    } else {
                        ViewModelStateSubmitEnabled = false;
                    }
            } else {
                // When only other bits are set, the state stays unread here. The 0x200 branch
                // below fetches it if it is needed.
                ViewModelStateSubmitEnabled = false;
                ViewModelState = null;
                ViewModelStateGetValue = null;
            }
            // Slot 1 is the view model's input-enabled LiveData. Its value drives tvSendCode
            // visibility.
            if ((dirtyFlags & 0x92L) != 0) {

                    // read viewModel.checked
                    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChecked = null;
                if ((viewModel) != (null)) {
                    ViewModelChecked = viewModel.getInputEnabled();
                }
                updateLiveDataRegistration(1, ViewModelChecked);

                if ((ViewModelChecked) != (null)) {
                    // read viewModel.checked.getValue()
                    ViewModelCheckedGetValue = ViewModelChecked.getValue();
                } else {
                    ViewModelCheckedGetValue = null;
                }
            } else {
                ViewModelCheckedGetValue = null;
            }
            // Slot 2 is the agreement LiveData, which checkedChangeListener also writes.
            if ((dirtyFlags & 0x94L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgree = null;
                if ((viewModel) != (null)) {
                    ViewModelAgree = viewModel.getAgreementChecked();
                }
                updateLiveDataRegistration(2, ViewModelAgree);

                // safeUnbox turns a null value into false, so a missing agreement value unchecks
                // both boxes.
                ViewModelAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((ViewModelAgree) != (null) ? ViewModelAgree.getValue() : null);
            } else {
                ViewModelAgreeGetValue = false;
            }
            // Slot 3 is the phone number LiveData, which textChangeListener also writes. 0x99
            // includes 0x1 because the clear button also depends on the state.
            if ((dirtyFlags & 0x99L) != 0) {

                    // read viewModel.phoneNumber
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber = null;
                if ((viewModel) != (null)) {
                    ViewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(3, ViewModelPhoneNumber);

                if ((ViewModelPhoneNumber) != (null)) {
                    // read viewModel.phoneNumber.getValue()
                    ViewModelPhoneNumberGetValue = ViewModelPhoneNumber.getValue();
                } else {
                    ViewModelPhoneNumberGetValue = null;
                }

                // For example, a value of length 11 gives true and sets 0x200, while null or empty
                // gives false and sets 0x100.
                viewModelPhoneNumberNotEmpty = ((ViewModelPhoneNumberGetValue) != (null) ? ViewModelPhoneNumberGetValue.length() : 0) != (0);
                if((dirtyFlags & 0x99L) != 0) {
                    // 0x200L: phone number not empty, 0x100L: empty
                    if(viewModelPhoneNumberNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelPhoneNumberNotEmpty = false;
                ViewModelPhoneNumberGetValue = null;
            }
        } else {
            ViewModelStateSubmitEnabled = false;
            ViewModelAgreeGetValue = false;
            viewModelPhoneNumberNotEmpty = false;
            ViewModelState = null;
            ViewModelPhoneNumberGetValue = null;
            ViewModelCheckedGetValue = null;
            ViewModelStateGetValue = null;
        }
        boolean ViewModelStatePhoneFocus;
        // Entered only for a non-empty phone number. If the 0x91 branch did not run, for example
        // when only 0x8 changed, ViewModelState is still null here. So it is fetched and
        // registered again before phoneFocus is read, and safeUnbox makes a null phoneFocus false.
        if ((dirtyFlags & 0x200L) != 0) {
            if ((viewModel) != (null)) {
                ViewModelState = viewModel.getUiState();
            }
            updateLiveDataRegistration(0, ViewModelState);
            if ((ViewModelState) != (null)) {
                ViewModelStateGetValue = ViewModelState.getValue();
            }
            // read viewModel.state.getValue().getPhoneFocus()
            ViewModelStatePhoneFocus = androidx.databinding.ViewDataBinding.safeUnbox((ViewModelStateGetValue) != (null) ? ViewModelStateGetValue.getPhoneFocus() : null);
        } else {
            ViewModelStatePhoneFocus = false;
        }
        // With an empty number phoneFocus is never read, and the clear button stays hidden.
        if ((dirtyFlags & 0x99L) != 0 && viewModelPhoneNumberNotEmpty) {
            clearPhoneVisible = ViewModelStatePhoneFocus;
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Both boxes show the same flag, but only agreeCheckBox gets the inverse listener
            // below, so mboundView2 never writes back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, ViewModelAgreeGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, ViewModelAgreeGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // These listeners and the background are set once per full rebind, because none of
            // them depends on a variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)checkedChangeListener);
            this.phoneInput.setOnFocusChangeListener(mCallback1);
            // The watcher forwards only to textChangeListener. No before, on or after callbacks
            // are passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            this.ivClearPhone.setOnClickListener(mCallback2);
            this.ivClose.setOnClickListener(mCallback5);
            com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.mboundView1, null, null, "#E8F3FF", null, "#FFFFFF", null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            this.tvSendCode.setOnClickListener(mCallback4);
            // Submit uses doClick with the ClickCallBack instead of setOnClickListener, so its
            // clicks reach onCallback through mCallback3.
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doClick(this.btnSubmit, mCallback3);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Runs when the phone LiveData, the view model or a full rebind is dirty. A null value
            // comes from a null view model or LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, ViewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.ivClearPhone, clearPhoneVisible, null, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // tipVisible is a nullable Boolean passed as it is, so doViewVisible decides how null
            // is shown.
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.llTip, tipVisible, null, null);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // tvSendCode follows the input-enabled LiveData in slot 1, whose value is null when
            // the view model or the LiveData is null.
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.tvSendCode, ViewModelCheckedGetValue, null, null);
        }
        // Enabled follows state.isPhoneValid alone; the agreement is asked for on submit. It is
        // false when the state or its value is null.
        if ((dirtyFlags & 0x91L) != 0) {

            this.btnSubmit.setEnabled(ViewModelStateSubmitEnabled);
        }
    }
}
