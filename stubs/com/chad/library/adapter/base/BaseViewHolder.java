// Replacement for the BaseRecyclerViewAdapterHelper 2.x view holder (2.9.x is not on Maven Central): its 2.x calls
// (addOnClickListener, setGone(id, visible), chained setters) over the 3.x holder of the served 3.0.14 artifact.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    public LinkedHashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    /** Position of this item among the adapter's data (headers not counted), or NO_POSITION. */
    private int dataPosition(BaseQuickAdapter<?, ?> adapter) {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return position;
        return position - adapter.getHeaderLayoutCount();
    }

    /** The child view reports its clicks to the adapter's OnItemChildClickListener. */
    @NonNull
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        childClickViewIds.add(viewId);
        View view = getViewOrNull(viewId);
        if (view != null) {
            if (!view.isClickable()) view.setClickable(true);
            view.setOnClickListener(v -> {
                if (getBindingAdapter() instanceof BaseQuickAdapter) {
                    BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) getBindingAdapter();
                    int position = dataPosition(adapter);
                    if (position != RecyclerView.NO_POSITION && adapter.getOnItemChildClickListener() != null) {
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                    }
                }
            });
        }
        return this;
    }

    /** The child view reports its long clicks to the adapter's OnItemChildLongClickListener. */
    @NonNull
    public BaseViewHolder addOnLongClickListener(@IdRes int viewId) {
        View view = getViewOrNull(viewId);
        if (view != null) {
            if (!view.isLongClickable()) view.setLongClickable(true);
            view.setOnLongClickListener(v -> {
                if (getBindingAdapter() instanceof BaseQuickAdapter) {
                    BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) getBindingAdapter();
                    int position = dataPosition(adapter);
                    return position != RecyclerView.NO_POSITION && adapter.getOnItemChildLongClickListener() != null
                            && adapter.getOnItemChildLongClickListener().onItemChildLongClick(adapter, v, position);
                }
                return false;
            });
        }
        return this;
    }

    /** 2.x meaning: {@code visible} true shows the view, false hides it (GONE). */
    @NonNull
    @Override
    public BaseViewHolder setGone(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @NonNull
    @Override
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        super.setVisible(viewId, visible);
        return this;
    }

    @NonNull
    @Override
    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        super.setText(viewId, value);
        return this;
    }

    @NonNull
    @Override
    public BaseViewHolder setImageResource(@IdRes int viewId, int imageResId) {
        super.setImageResource(viewId, imageResId);
        return this;
    }
}
