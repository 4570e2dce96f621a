/*
 * Multi-layout adapter. Each item's view type is its MultiItemEntity item type, and each view
 * holder is created from the layout registered for that type in layoutIds. Subclasses have to fill
 * layoutIds before any holder is created, because getLayoutId reads it without a null check.
 */
package com.base.base.adpter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多布局适配器，按 itemType 查找对应的布局
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public SparseIntArray layoutIds;

    protected BaseMultiItemQuickAdapter() {
        super(0, null);
    }

    @Override
    public int getDefItemViewType (int position) {
        Object item = getData().get(position);
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }
        // Reached only for null elements, since T is bound to MultiItemEntity and any non-null
        // item passes the check.
        return -255;
    }

    // 未注册的类型返回 -404
    public final int getLayoutId(int viewType) {
        return layoutIds.get(viewType, -404);
    }

    @Override
    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }
}
