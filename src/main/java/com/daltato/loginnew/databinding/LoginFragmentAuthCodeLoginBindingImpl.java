package com.daltato.loginnew.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.daltato.loginnew.R;
import com.daltato.loginnew.ui.code_login_page.AuthCodeLoginFragment;
import com.daltato.loginnew.ui.code_login_page.AuthCodeLoginViewModel;
import com.daltato.widget.view.BR;

import app.login.ui.AuthCodePageUIState;

/**
 * Binds the code-login page: the two inputs and the agreement box write into the view model's
 * LiveData, the page state (countdown text and colour, login button) and the hint come back from
 * slots 0 and 1, and the clicks go to the fragment's actions.
 */
public class LoginFragmentAuthCodeLoginBindingImpl extends LoginFragmentAuthCodeLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.phoneInput, 1);
        sViewsWithIds.put(R.id.clearPhoneImage, 2);
        sViewsWithIds.put(R.id.codeInput, 3);
        sViewsWithIds.put(R.id.sendCodeText, 4);
        sViewsWithIds.put(R.id.hintText, 5);
        sViewsWithIds.put(R.id.loginButton, 6);
        sViewsWithIds.put(R.id.agreeCheckBox, 7);
        sViewsWithIds.put(R.id.userAgreementText, 8);
        sViewsWithIds.put(R.id.privacyPolicyText, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LoginFragmentAuthCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LoginFragmentAuthCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 2 watch viewModel.state, viewModel.hint and viewModel.agreementChecked.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        phoneInput.addTextChangedListener(new InputWatcher(true));
        codeInput.addTextChangedListener(new InputWatcher(false));
        agreeCheckBox.setOnCheckedChangeListener((button, checked) -> {
            AuthCodeLoginViewModel viewModel = mViewModel;
            if (viewModel != null && !Boolean.valueOf(checked).equals(viewModel.getAgreementChecked().getValue())) {
                viewModel.getAgreementChecked().setValue(checked);
            }
        });
        clearPhoneImage.setOnClickListener(v -> { if (mActions != null) mActions.resetInput(); });
        sendCodeText.setOnClickListener(v -> { if (mActions != null) mActions.requestAuthCode(); });
        loginButton.setOnClickListener(v -> { if (mActions != null) mActions.onLoginClick(); });
        userAgreementText.setOnClickListener(v -> { if (mActions != null) mActions.openUserAgreement(); });
        privacyPolicyText.setOnClickListener(v -> { if (mActions != null) mActions.openPrivacyPolicy(); });
        invalidateAll();
    }

    /** Writes typed text into viewModel.phone or viewModel.code; unchanged text is not written back. */
    private final class InputWatcher implements TextWatcher {
        private final boolean phone;

        InputWatcher(boolean phone) {
            this.phone = phone;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            AuthCodeLoginViewModel viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            MutableLiveData<String> target = phone ? viewModel.getPhone() : viewModel.getCode();
            String text = s.toString();
            if (!text.equals(target.getValue())) {
                target.setValue(text);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((AuthCodeLoginViewModel) variable);
        }
        else if (BR.actions == variableId) {
            setActions((AuthCodeLoginFragment.AuthCodeActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthCodeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable AuthCodeLoginFragment.AuthCodeActions Actions) {
        this.mActions = Actions;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthCodeLoginViewModel viewModel = mViewModel;
        AuthCodePageUIState state = null;
        String hint = null;
        Boolean agreed = null;
        if (viewModel != null) {
            updateLiveDataRegistration(0, viewModel.getState());
            updateLiveDataRegistration(1, viewModel.getHint());
            updateLiveDataRegistration(2, viewModel.getAgreementChecked());
            state = viewModel.getState().getValue();
            hint = viewModel.getHint().getValue();
            agreed = viewModel.getAgreementChecked().getValue();
        }
        if (state != null) {
            String countDownText = state.getCountDownText();
            sendCodeText.setText(countDownText);
            Integer color = state.getCountDownColor(getRoot().getContext(), countDownText);
            if (color != null) {
                sendCodeText.setTextColor(color);
            }
            String phone = state.getFormattedPhone();
            clearPhoneImage.setVisibility(phone.isEmpty() ? View.GONE : View.VISIBLE);
            loginButton.setEnabled(state.isSubmittable());
        }
        hintText.setText(hint);
        hintText.setVisibility(hint == null || hint.isEmpty() ? View.GONE : View.VISIBLE);
        boolean checked = agreed != null && agreed;
        if (agreeCheckBox.isChecked() != checked) {
            agreeCheckBox.setChecked(checked);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
