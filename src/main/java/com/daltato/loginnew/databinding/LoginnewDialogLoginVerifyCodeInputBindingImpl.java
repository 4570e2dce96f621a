package com.daltato.loginnew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.R;
import com.daltato.widget.view.BR;

public class LoginnewDialogLoginVerifyCodeInputBindingImpl extends LoginnewDialogLoginVerifyCodeInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.codeInput, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.tvGetCode, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View confirmText;
    @NonNull
    private final android.view.View resendText;
    @NonNull
    private final android.view.View closeImage;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LoginnewDialogLoginVerifyCodeInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginnewDialogLoginVerifyCodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmText = (android.view.View) bindings[2];
        this.resendText = (android.view.View) bindings[3];
        this.closeImage = (android.view.View) bindings[4];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x7L;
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
            setViewModel((java.lang.Object) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable java.lang.Object viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable java.lang.Object clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Two-way binding of the code input: the typed code goes to viewModel.codeLiveData.
    private final androidx.databinding.InverseBindingListener codeInputTextListener = () -> {
        if (mViewModel instanceof com.daltato.loginnew.ui.code_login_dialog.LoginPhoneViewModel) {
            ((com.daltato.loginnew.ui.code_login_dialog.LoginPhoneViewModel) mViewModel).getCodeLiveData()
                .setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput));
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, codeInputTextListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.daltato.loginnew.ui.code_login_dialog.LoginVerifyCodeInputDialog.ClickHandler handler =
                mClickHandler instanceof com.daltato.loginnew.ui.code_login_dialog.LoginVerifyCodeInputDialog.ClickHandler
                    ? (com.daltato.loginnew.ui.code_login_dialog.LoginVerifyCodeInputDialog.ClickHandler) mClickHandler : null;
            this.confirmText.setOnClickListener(handler == null ? null : v -> handler.onConfirm());
            this.resendText.setOnClickListener(handler == null ? null : v -> handler.onResend());
            this.closeImage.setOnClickListener(handler == null ? null : v -> handler.onExit());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
