package com.daltato.loginnew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.R;
import com.daltato.widget.view.BR;

public class LoginDialogLoginVerifyCodePageInputBindingImpl extends LoginDialogLoginVerifyCodePageInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verifyCodeView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTimer, 3);
        sViewsWithIds.put(R.id.tvNext, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LoginDialogLoginVerifyCodePageInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginDialogLoginVerifyCodePageInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltato.widget.text.verifycode.SplitEditTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.listener == variableId) {
            setListener((com.daltato.loginnew.ui.code_login_dialog.op2.LoginVerifyCodeInputOp2Dialog.VerifyInputClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.daltato.loginnew.ui.code_login_dialog.op2.LoginVerifyCodeInputOp2Dialog.VerifyInputClickProxy listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Two-way binding of the code boxes: the typed code goes to viewModel.tipText (the login code).
    private final androidx.databinding.InverseBindingListener verifyCodeViewTextListener = () -> {
        com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getTipText().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeView));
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
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeView, null, null, null, verifyCodeViewTextListener);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Back closes the page, the timer sends the code again, the link below helps when no code comes.
            com.daltato.loginnew.ui.code_login_dialog.op2.LoginVerifyCodeInputOp2Dialog.VerifyInputClickProxy listener = mListener;
            this.ivBack.setOnClickListener(listener == null ? null : v -> listener.close());
            this.tvTimer.setOnClickListener(listener == null ? null : v -> listener.onSubmit());
            this.tvNext.setOnClickListener(listener == null ? null : v -> listener.showUnReceiveDialog());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
