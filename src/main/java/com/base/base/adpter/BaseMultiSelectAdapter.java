/*
 * Passes layout id 0 and null data to BaseQuickAdapter, so subclasses define the row layout and
 * contents for these multi-select items.
 */
package com.base.base.adpter;

import com.base.base.BaseViewHolder;
import com.base.model.entity.MultiSelectEntity;

/**
 * 基类多选适配器
 */
public abstract class BaseMultiSelectAdapter<K extends MultiSelectEntity, B extends BaseViewHolder> extends BaseQuickAdapter<K, B> {

    protected BaseMultiSelectAdapter() {
        super(0, null);
    }

}
