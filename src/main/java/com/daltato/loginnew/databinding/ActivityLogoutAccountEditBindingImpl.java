/*
 * Binds the logout-account edit screen to LogoutAccountEditViewModel and forwards its four button
 * clicks to the ClickProxy. A setter call or a LiveData change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the instance lock,
 * re-reads only the LiveData whose bits are set, re-registers each in its slot and writes the
 * values to the views. Two InverseBindingListeners carry text typed into reasonEdit and inputEdit
 * back into the view model. The four ClickListener objects are built with ids 1 to 4, which
 * _internalCallbackOnClick switches on.
 */
package com.daltato.loginnew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.daltato.loginnew.R;
import com.daltato.loginnew.accountmanagement.LogoutAccountEditActivity;
import com.daltato.loginnew.accountmanagement.viewmodel.LogoutAccountEditViewModel;
import com.daltato.widget.bindingadapter.ViewBindingAdapterKt;
import com.daltato.widget.text.edit.ClickGetFocusEditText;
import com.daltato.widget.view.bindingadapter.CustomCountDownTimerBindingAdapterKt;
import com.daltato.widget.view.grid.NineGridLayout;

import com.daltato.widget.view.BR;

import callback.ClickListener;

public class ActivityLogoutAccountEditBindingImpl extends ActivityLogoutAccountEditBinding implements ClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry ids but no bound expressions; slots 12, 13 and 14 are passed to
        // the base class as imageContainer, imageGrid and countText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFragment, 12);
        sViewsWithIds.put(R.id.gridView, 13);
        sViewsWithIds.put(R.id.tvLogoutTip, 14);
    }
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ClickGetFocusEditText reasonEdit;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final TextView reasonLabel;
    @NonNull
    public final ClickGetFocusEditText inputEdit;
    @NonNull
    public final TextView codeButton;
    @NonNull
    public final TextView rightButton;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback11;

    public ActivityLogoutAccountEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14: the root scroll view at 0, bound views 1 to 11 and
        // the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityLogoutAccountEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the LiveData slots 0 to 6 used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 7
            , (NineGridLayout) bindings[13]
            , (FrameLayout) bindings[12]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            );
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[10];
        this.emptyLayout.setTag(null);
        this.reasonEdit = (ClickGetFocusEditText) bindings[2];
        this.reasonEdit.setTag(null);
        this.tipsText = (TextView) bindings[3];
        this.tipsText.setTag(null);
        this.leftButton = (TextView) bindings[4];
        this.leftButton.setTag(null);
        this.noticeLayout = (LinearLayout) bindings[5];
        this.noticeLayout.setTag(null);
        this.reasonLabel = (TextView) bindings[6];
        this.reasonLabel.setTag(null);
        this.inputEdit = (ClickGetFocusEditText) bindings[7];
        this.inputEdit.setTag(null);
        this.codeButton = (TextView) bindings[8];
        this.codeButton.setTag(null);
        this.rightButton = (TextView) bindings[9];
        this.rightButton.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // The ids given here are the sourceId values handled in _internalCallbackOnClick: 1 for
        // leftButton, 2 for codeButton, 3 for rightButton and 4 for submitText, as attached in
        // executeBindings.
        mCallback14 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 2);
        mCallback13 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 1);
        // Called last, after every view field is set, because the rebind it requests writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // first pass reads all seven LiveData and attaches the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the proxy-only bit 0x100.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false without touching either field.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LogoutAccountEditViewModel) variable);
        }
        else if (BR.proxy == variableId) {
            setProxy((LogoutAccountEditActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxy(@Nullable LogoutAccountEditActivity.ClickProxy Proxy) {
        this.proxy = Proxy;
        synchronized(this) {
            // Bit 0x100 belongs to the proxy. No mask in executeBindings tests it, so a new proxy
            // causes no view update; clicks pick it up by reading the field.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }
    public void setViewModel(@Nullable LogoutAccountEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask from 0x281 to 0x2c0, so a new view model makes
            // executeBindings re-read and re-register all seven LiveData. With null, each slot is
            // registered as null and the views get default values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number fixes which dirty bit is set: slot n sets bit 1 << n, from 0x1 for the
        // reason hint to 0x40 for tel. Returning true marks the binding as needing a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTipsChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onFlagAChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFlagBChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onStepChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onInputDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onReasonDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onLabelChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTipsChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTips, int fieldId) {
        // Only the BR._all notification counts; any other fieldId is ignored and returns false,
        // and the same rule holds in the six handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagAChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlagA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagBChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlagB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStepChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReasonDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReasonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLabelChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so every LiveData read in this pass comes from the same view model,
        // even if setViewModel runs meanwhile.
        LogoutAccountEditViewModel viewModel = this.viewModel;
        String viewModelTipsValue = null;
        boolean viewModelTipsValueIsNull = false;
        Boolean viewModelFlagAValue = null;
        boolean viewModelFlagBValue = false;
        boolean viewModelStepIsOne = false;
        boolean viewModelStepIsTwo = false;
        boolean viewModelStepIsThree = false;
        String viewModelInputValue = null;
        String viewModelReasonValue = null;
        String viewModelLabelValue = null;

        // 0x2ff is every LiveData bit plus the view-model and full-refresh bits, so a change to
        // the proxy bit 0x100 alone skips all reads.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Example: if only the reason-hint LiveData fired, dirtyFlags is 0x1, so this block
            // runs and the other six are skipped.
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData<String> viewModelTips = null;
                if (viewModel != null) {
                    viewModelTips = viewModel.getReasonHint();
                }
                // Registering even a null LiveData replaces whatever slot 0 observed before, so
                // after a view model swap the old LiveData no longer drives this binding.
                updateLiveDataRegistration(0, viewModelTips);
                if (viewModelTips != null) {
                    viewModelTipsValue = viewModelTips.getValue();
                }
                viewModelTipsValueIsNull = viewModelTipsValue == null;
                if (viewModelTipsValueIsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                LiveData<Boolean> viewModelFlagA = null;
                if (viewModel != null) {
                    viewModelFlagA = viewModel.getAgreementChecked();
                }
                updateLiveDataRegistration(1, viewModelFlagA);
                if (viewModelFlagA != null) {
                    viewModelFlagAValue = viewModelFlagA.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData<Boolean> viewModelFlagB = null;
                if (viewModel != null) {
                    viewModelFlagB = viewModel.getReasonValid();
                }
                updateLiveDataRegistration(2, viewModelFlagB);
                // safeUnbox turns a missing value into false, so leftButton stays disabled while
                // the view model, the LiveData or its value is null.
                viewModelFlagBValue = ViewDataBinding.safeUnbox(viewModelFlagB != null ? viewModelFlagB.getValue() : null);
            }
            if ((dirtyFlags & 0x288L) != 0) {
                LiveData<Integer> viewModelStep = null;
                if (viewModel != null) {
                    viewModelStep = viewModel.getStep();
                }
                updateLiveDataRegistration(3, viewModelStep);
                // A null step unboxes to 0, which matches none of 1, 2 or 3, so all three layouts
                // get false.
                int viewModelStepValue = ViewDataBinding.safeUnbox(viewModelStep != null ? viewModelStep.getValue() : null);
                viewModelStepIsOne = viewModelStepValue == 1;
                viewModelStepIsTwo = viewModelStepValue == 2;
                viewModelStepIsThree = viewModelStepValue == 3;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                MutableLiveData<String> viewModelInputData = null;
                if (viewModel != null) {
                    viewModelInputData = viewModel.getVerifyCode();
                }
                updateLiveDataRegistration(4, viewModelInputData);
                if (viewModelInputData != null) {
                    viewModelInputValue = viewModelInputData.getValue();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                MutableLiveData<String> viewModelReasonData = null;
                if (viewModel != null) {
                    viewModelReasonData = viewModel.getAccountReason();
                }
                updateLiveDataRegistration(5, viewModelReasonData);
                if (viewModelReasonData != null) {
                    viewModelReasonValue = viewModelReasonData.getValue();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                LiveData<String> viewModelLabel = null;
                if (viewModel != null) {
                    viewModelLabel = viewModel.getTel();
                }
                updateLiveDataRegistration(6, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelValue = viewModelLabel.getValue();
                }
            }
        }
        // Falls back to "0/300" while the tips value is null.
        String viewModelTipsText = (dirtyFlags & 0x281L) != 0 ? (viewModelTipsValueIsNull ? "0/300" : viewModelTipsValue) : null;

        if ((dirtyFlags & 0x288L) != 0) {
            // At most one of the three layouts gets true. For example, step 2 sends true only to
            // noticeLayout.
            ViewBindingAdapterKt.doViewVisible(this.contentLayout, viewModelStepIsOne, null, null);
            ViewBindingAdapterKt.doViewVisible(this.emptyLayout, viewModelStepIsThree, null, null);
            ViewBindingAdapterKt.doViewVisible(this.noticeLayout, viewModelStepIsTwo, null, null);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.reasonEdit, viewModelReasonValue);
        }
        // The listeners never change, so they are attached only on the full-refresh pass and not
        // on every data change.
        if ((dirtyFlags & 0x200L) != 0) {
            // Installing the inverse listener through the text watcher is what carries typing in
            // reasonEdit to the view model.
            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, null, null, null, mboundView2androidTextAttrChanged);
            this.leftButton.setOnClickListener(mCallback11);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, mboundView7androidTextAttrChanged);
            this.codeButton.setOnClickListener(mCallback12);
            this.rightButton.setOnClickListener(mCallback13);
            this.submitText.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.tipsText, viewModelTipsText);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.leftButton.setEnabled(viewModelFlagBValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.reasonLabel, viewModelLabelValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelInputValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The agreement value goes through as a Boolean that may be null rather than being
            // unboxed.
            CustomCountDownTimerBindingAdapterKt.setupCustomCountDownTimer(this.codeButton, viewModelFlagAValue, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean proxyJavaLangObjectNull = false;
        LogoutAccountEditActivity.ClickProxy proxy = this.proxy;

        // The flag is true when proxy is non-null. Each case calls the proxy only then, so a click
        // before setProxy does nothing.
        proxyJavaLangObjectNull = (proxy) != (null);
        switch(sourceId) {
            case 1: {
                if(proxyJavaLangObjectNull) {
                    proxy.reloadImages();
                }
                break;
            }
            case 2: {
                if(proxyJavaLangObjectNull) {
                    proxy.requestCode();
                }
                break;
            }
            case 3: {
                if(proxyJavaLangObjectNull) {
                    proxy.confirmLogout();
                }
                break;
            }
            case 4: {
                if(proxyJavaLangObjectNull) {
                    proxy.startLogout();
                }
                break;
            }
        }
    }
    // Writes the edited text back to viewModel.getAccountReason()
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(reasonEdit);
            LogoutAccountEditViewModel viewModel = ActivityLogoutAccountEditBindingImpl.this.viewModel;
            // Typed text is dropped when no view model or no reason LiveData is set.
            if (viewModel != null) {
                MutableLiveData<String> viewModelReasonData = viewModel.getAccountReason();
                if (viewModelReasonData != null) {
                    // setValue must run on the main thread. While slot 5 observes this LiveData,
                    // the change comes back through onReasonDataChanged as bit 0x20 and rebinds
                    // reasonEdit.
                    viewModelReasonData.setValue(callbackArg0);
                }
            }
        }
    };
    // Writes the edited text back to viewModel.getVerifyCode()
    public InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(inputEdit);
            LogoutAccountEditViewModel viewModel = ActivityLogoutAccountEditBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInputData = viewModel.getVerifyCode();
                if (viewModelInputData != null) {
                    // Follows the same path as the reason field, through slot 4 and bit 0x10, for
                    // the verify code.
                    viewModelInputData.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
