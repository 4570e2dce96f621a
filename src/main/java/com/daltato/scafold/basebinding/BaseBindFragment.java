/*
 * Fragment base that inflates its view with data binding from a subclass's BindingRequest and
 * offers a one-time lazy-load hook. onCreateView inflates the layout, binds it to the view
 * lifecycle, sets the view model and every extra variable, keeps the binding and observes the view
 * model. Each animation request posts a delayed call that runs onLazyLoad at most once per
 * instance. onDestroyView unbinds and clears the binding, so it is null outside the view's
 * lifetime.
 */
package com.daltato.scafold.basebinding;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltato.scafold.baseui.BaseFragment;

import com.daltato.scafold.BaseViewModel;
import dialog.BindingRequest;

/**
 * @function Fragment基类，均使用binding
 */
@SuppressWarnings("PMD.AbstractClassShouldStartWithAbstractNamingRule")
public abstract class BaseBindFragment extends BaseFragment {
    /**
     * One static Handler shared by every instance of every subclass.
     */
    public static final Handler handler = new Handler();
    public ViewDataBinding binding;

    public abstract BindingRequest getBindingConfig();

    /**
     * Override point that runs once, after the first posted animation callback fires.
     */
    public void onLazyLoad() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Never reset, so a fragment whose view is recreated does not load lazily again.
     */
    public boolean lazyLoaded = false;

    private void onEnterAnimationEnd() {
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Posted on every transition, enter or exit. The lazyLoaded flag turns every post after
        // the first into a no-op. The runnable keeps this fragment reachable for the 280 ms delay.
        handler.postDelayed(this::onEnterAnimationEnd, 280);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BindingRequest config = getBindingConfig();
        ViewDataBinding binding;
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, config.getLayoutId(), container, false);

        // Uses the view lifecycle rather than the fragment's, so layout observers stop at
        // onDestroyView.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Unlike the activity base, this sets the variable even when the view model is null.
        binding.setVariable(config.getViewModelVariableId(), config.getViewModel());

        SparseArray<Object> extra = config.getBindingParams();
        for (int index = 0, size = extra.size(); index < size; index++) {
            binding.setVariable(extra.keyAt(index), extra.valueAt(index));
        }

        this.binding = binding;
        // The cast throws unless the view model is null or a BaseViewModel.
        observeViewModel((BaseViewModel) config.getViewModel());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding after super stops pending binding updates on the destroyed view; the field is
        // then nulled.
        binding.unbind();
        binding = null;
    }
}
