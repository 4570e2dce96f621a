package com.daltato.water_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltato.water_camera.R;
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.WtPuzzleMoreFunctionDialog;
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.vm.WtPuzzleMoreFunctionViewModel;
import com.daltato.widget.recyclerview.bindingadapter.RecyclerViewBindingAdapterKt;
import com.daltato.widget.view.BR;

/**
 * Binds the collage "more features" dialog: the wish list (vm.classifyList) into the adapter, the
 * typed wish two-way into vm.keyword, and back, cancel and submit to the click proxy.
 */
public class DialogWtPuzzleMoreFunctionBindingImpl extends DialogWtPuzzleMoreFunctionBinding implements callback.ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private final InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            WtPuzzleMoreFunctionViewModel vm = mVm;
            if (vm != null && vm.getKeyword() != null) {
                vm.getKeyword().setValue(TextViewBindingAdapter.getTextString(searchInput));
            }
        }
    };

    public DialogWtPuzzleMoreFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogWtPuzzleMoreFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched LiveData slots: 0 vm.classifyList, 1 vm.keyword.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickListener(this, 1);
        mCallback4 = new callback.ClickListener(this, 4);
        mCallback5 = new callback.ClickListener(this, 5);
        invalidateAll();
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
        if (BR.vm == variableId) {
            setVm((WtPuzzleMoreFunctionViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((WtPuzzleMoreFunctionDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable WtPuzzleMoreFunctionViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setClickProxy(@Nullable WtPuzzleMoreFunctionDialog.ClickProxy clickProxy) {
        // The callbacks read the proxy at click time; nothing to rebind.
        this.mClickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) return false;
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        WtPuzzleMoreFunctionDialog.ClickProxy clickProxy = mClickProxy;
        if (clickProxy == null) return;
        switch (sourceId) {
            case 1:
                clickProxy.onBackPressed();
                break;
            case 4:
                clickProxy.onCancel();
                break;
            case 5:
                clickProxy.onSubmit();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WtPuzzleMoreFunctionViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0x2d: classifyList, vm, adapter or all
        if ((dirtyFlags & 0x2dL) != 0) {
            androidx.lifecycle.LiveData<java.util.List<com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity.ClassifyEntity>> classifyList =
                vm == null ? null : vm.getClassifyList();
            updateLiveDataRegistration(0, classifyList);
            if (adapter != null) {
                RecyclerViewBindingAdapterKt.setAdapter(this.recyclerView, adapter, null, classifyList == null ? null : classifyList.getValue(),
                    3, false, null, null, false, null, false, false, null, null, false);
            }
        }
        // 0x26: keyword, vm or all
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.lifecycle.MutableLiveData<String> keyword = vm == null ? null : vm.getKeyword();
            updateLiveDataRegistration(1, keyword);
            TextViewBindingAdapter.setText(this.searchInput, keyword == null ? null : keyword.getValue());
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchInputandroidTextAttrChanged);
            this.tvCancel.setOnClickListener(mCallback4);
            this.tvSubmit.setOnClickListener(mCallback5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.classifyList
        flag 1 (0x2L): vm.keyword
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
