package com.daltato.water_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.water_camera.R;
import com.daltato.widget.view.BR;

public class WtFragmentMydataBindingImpl extends WtFragmentMydataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.tvAction, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvPhoneNumber, 6);
        sViewsWithIds.put(R.id.tvInvite, 7);
        sViewsWithIds.put(R.id.tvFeedBack, 8);
        sViewsWithIds.put(R.id.tvLogoutTip, 9);
        sViewsWithIds.put(R.id.tvBtnCancel, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // rows of the page: name, phone, invite, feedback, log out, close account
    private final android.view.View[] rows = new android.view.View[6];
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WtFragmentMydataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WtFragmentMydataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltato.water_camera.view.ImageTextAvatarView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < rows.length; i++) rows[i] = (android.view.View) bindings[5 + i];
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
            setViewModel((androidx.lifecycle.ViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setHandler(@Nullable java.lang.Object handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.daltato.water_camera.business.team.ac.PersonalDataActivity.ActionHandler h =
                mHandler instanceof com.daltato.water_camera.business.team.ac.PersonalDataActivity.ActionHandler
                    ? (com.daltato.water_camera.business.team.ac.PersonalDataActivity.ActionHandler) mHandler : null;
            this.avatar.setOnClickListener(h == null ? null : v -> h.pickAvatar());
            this.tvAction.setOnClickListener(h == null ? null : v -> h.modifyPassword());
            rows[0].setOnClickListener(h == null ? null : v -> h.modifyName());
            rows[1].setOnClickListener(h == null ? null : v -> h.modifyPhone());
            rows[2].setOnClickListener(h == null ? null : v -> h.shareInvite());
            rows[3].setOnClickListener(h == null ? null : v -> h.openFeedback());
            rows[4].setOnClickListener(h == null ? null : v -> h.showLogoutDialog());
            rows[5].setOnClickListener(h == null ? null : v -> h.logout());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
