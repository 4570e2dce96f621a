/*
 * Activity base that builds its screen with data binding from the BindingRequest a subclass
 * returns. onCreate inflates the layout, makes this activity the binding's lifecycle owner, sets
 * the view model (when present) and every extra variable by id, keeps the binding, and then passes
 * the view model to observeViewModel for loading and error handling. onDestroy unbinds and drops
 * the binding.
 */
package com.daltato.scafold.basebinding;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.scafold.baseui.BaseActivity;

import com.daltato.scafold.BaseViewModel;
import dialog.BindingRequest;

public abstract class BaseBindActivity extends BaseActivity {

    public abstract BindingRequest getBindingConfig();

    public ViewDataBinding binding;

    public boolean isDebug() {
        // True when the application carries the debuggable flag.
        return getApplicationContext().getApplicationInfo() != null && (getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BindingRequest config = getBindingConfig();

        ViewDataBinding binding;

        // DataBindingUtil.setContentView goes through this activity's setContentView, so
        // BaseActivity's overlay, toolbar and status bar padding are applied here too.
        binding = DataBindingUtil.setContentView(this, config.getLayoutId());

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.setLifecycleOwner(this);

        if (config.getViewModel() != null) {
            binding.setVariable(config.getViewModelVariableId(), config.getViewModel());
        }

        SparseArray<Object> extra = config.getBindingParams();
        for (int index = 0, size = extra.size(); index < size; index++) {
            // Extra variables are set after the view model, so an extra that reuses the view
            // model's id replaces it.
            binding.setVariable(extra.keyAt(index), extra.valueAt(index));
        }

        this.binding = binding;
        // A null view model is passed on as null, which observeViewModel ignores; any other object
        // must be a BaseViewModel or the cast throws.
        observeViewModel((BaseViewModel) config.getViewModel());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        binding.unbind();
        binding = null;
    }
}
