package com.base.base.adpter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.base.base.BaseActivity;
import com.base.base.BaseViewHolder;

import java.util.ArrayList;

import app.prefs.AppContextHolder;

/**
 * 基类适配器
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public ArrayList<T> items;
    /**
     * Taken from AppContextHolder at construction. getActivity casts it to BaseActivity, so it must hold
     * one when that is called.
     */
    public Context context = AppContextHolder.getContext();

    public BaseRecyclerViewAdapter() {
    }

    public int getDataSize() {
        // A null list counts as empty, so getItemCount returns 0 before items is set.
        return items == null ? 0 : items.size();
    }

    public BaseActivity getActivity() {
        return (BaseActivity) context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }
}
