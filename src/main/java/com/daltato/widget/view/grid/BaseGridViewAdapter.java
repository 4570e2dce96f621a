/*
 * Adapts a list to a GridView: it inflates one layout per cell, reuses holders kept in view tags,
 * and lets a subclass fill each cell in convert. bindToGridView must run before the grid asks for
 * views, because it sets the Context used for inflation. The item click and long-click listeners
 * are also read only at that moment. Child-view clicks go through GridImageViewHolder, which looks
 * up the adapter's child listeners at click time and uses the position last bound to the holder.
 * maxCount can limit how many items are shown.
 */
package com.daltato.widget.view.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.track.ClickTracker;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseGridViewAdapter<T> extends BaseAdapter {

    private List<T> mList;
    @LayoutRes
    private int mLayoutId;
    public Context mContext;
    private OnItemChildLongClickListener onItemChildLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemClickListener onItemClickListener;

    // -1 means no cap; getCount ignores any negative value.
    private int maxCount = -1;

    public BaseGridViewAdapter(@LayoutRes int layoutId, List<T> list) {
        this.mList = list;
        this.mLayoutId = layoutId;
    }

    public abstract void convert(GridImageViewHolder helper, T item);

    @Override
    public int getCount() {
        // A cap applies only when it is not larger than the list. With 10 items, maxCount 4 gives
        // 4, while maxCount 12 gives 10.
        if (maxCount >= 0 && mList != null && maxCount <= mList.size()) {
            return maxCount;
        }
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int i) {
        // The index is not range-checked, so an out-of-range i throws from List.get.
        return mList == null ? null : mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GridImageViewHolder holder;

        // A recycled view already carries its holder in its tag, so inflation and holder creation
        // happen once per cell view.
        if (view == null) {
            view = LayoutInflater.from(mContext)
                    .inflate(mLayoutId, viewGroup, false);

            holder = new GridImageViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (GridImageViewHolder) view.getTag();
        }
        // Position and adapter are set on every bind because a recycled holder may last have shown
        // another item. Its child listeners read mPosition when clicked.
        holder.setPosition(i);
        holder.bindAdapter(this);
        convert(holder, mList.get(i));
        return holder.itemView;
    }

    public void bindToGridView(GridView view) {
        Objects.requireNonNull(view, "GridView must not be null");
        view.setAdapter(this);
        // getView inflates with mContext, so it needs this call to have run first.
        this.mContext = view.getContext();

        // The item listeners are read only here. A listener set after binding is not installed
        // unless bindToGridView runs again.
        if (onItemClickListener != null) {
            view.setOnItemClickListener((adapterView, view1, i, l) -> {
                ClickTracker.trackItemClick(adapterView, view1, i, l);
                onItemClickListener.onClick(i);
            });
        }

        if (onItemLongClickListener != null) {
            view.setOnItemLongClickListener((adapterView, view1, i, l) -> {
                onItemLongClickListener.onClick(i);
                // Returns true whatever the listener returns, so every long press is consumed.
                return true;
            });
        }
    }

    public List<T> getList() {
        return mList;
    }

    // mList may be the very list passed to the constructor, so clearing it also empties the
    // caller's list.
    public void cleanData() {
        if (mList == null || mList.isEmpty()) {
            return;
        }
        mList.clear();
        notifyDataSetChanged();
    }

    // A null argument leaves the data as it is. Otherwise the contents are copied into mList. If
    // list is the same object as mList, clear empties it before addAll, so the result is an empty
    // list.
    public void setNewData(List<T> list) {
        if (list == null) {
            return;
        }
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemChildLongClickListener {
        /**
         * @param position 条目索引
         * @param viewId   点击目标View的id
         */
        boolean onLongClick(int position, int viewId);
    }


    public interface OnItemChildClickListener {
        /**
         * @param position 条目索引
         * @param viewId   点击目标View的id
         */
        void onClick(int position, int viewId);
    }

    public interface OnItemLongClickListener {
        boolean onClick(int position);
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemChildLongClickListener(BaseGridViewAdapter.OnItemChildLongClickListener onItemChildLongClickListener) {
        this.onItemChildLongClickListener = onItemChildLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getMaxCount() {
        // Reports 0 when no cap is set.
        return Math.max(maxCount, 0);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }


    public static final class GridImageViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
        private BaseGridViewAdapter adapter;
        private int mPosition;

        public GridImageViewHolder(View view) {
            super(view);
        }

        private void bindAdapter(BaseGridViewAdapter adapter) {
            this.adapter = adapter;
        }

        private void setPosition(int position) {
            this.mPosition = position;
        }


        @NonNull
        @Override
        public com.chad.library.adapter.base.BaseViewHolder addOnClickListener(@IdRes int viewId) {
            // Records the id in BaseViewHolder's child-click set and installs a listener that
            // passes the bound position and the clicked view's id to the adapter's
            // OnItemChildClickListener. An id with no matching view is only recorded.
            getChildClickViewIds().add(viewId);
            View view = getView(viewId);
            if (view != null) {
                if (!view.isClickable()) {
                    view.setClickable(true);
                }
                view.setOnClickListener(v -> {
                    ClickTracker.trackViewClick(v);
                    if (adapter != null && adapter.onItemChildClickListener != null) {
                        adapter.onItemChildClickListener.onClick(mPosition, v.getId());
                    }
                });
            }
            return this;
        }

        @NonNull
        @Override
        public com.chad.library.adapter.base.BaseViewHolder addOnLongClickListener(@IdRes int viewId) {
            getChildClickViewIds().add(viewId);
            View view = getView(viewId);
            if (view != null) {
                if (!view.isClickable()) {
                    view.setClickable(true);
                }
                view.setOnLongClickListener(v -> {
                    // Without a child long-click listener this returns false, so the press is not
                    // consumed.
                    if (adapter != null && adapter.onItemChildLongClickListener != null) {
                        adapter.onItemChildLongClickListener.onLongClick(mPosition, v.getId());
                        return true;
                    }
                    return false;
                });
            }
            return this;
        }

        public final int getItemPosition() {
            return mPosition;
        }
    }
}
