/*
 * Binds each multi-select row's checkbox image: it is shown or hidden from the item's isVisible
 * flag, and given the chosen or unchosen drawable that the subclass returns from the two abstract
 * methods, according to isChoose.
 */
package com.base.base.adpter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.base.base.BaseViewHolder;
import com.base.base.R;
import com.base.model.entity.MultiSelectEntity;

/**
 * 基类多选适配器
 */
public abstract class BaseImageMultiSelectAdapter<K extends MultiSelectEntity ,B extends BaseViewHolder> extends BaseMultiSelectAdapter<K, B> {


    /**
     * Holds only the checkbox of the row bound most recently, because convert overwrites it on
     * every bind.
     */
    public AppCompatImageView checkBox;

    @Override
    public void convert(B helper, K item) {
         checkBox = helper.findView(R.id.checkbox);
        checkBox.setVisibility(item.isVisible?View.VISIBLE:View.GONE);
        checkBox.setImageResource(item.isChoose?getChooseImageRes():getUnchooseImageRes());
    }

    /**
     * 选中图片资源
     * @return  资源文件id
     */
    public abstract int getChooseImageRes();

    /**
     * 未被选中图片资源
     * @return 资源文件id
     */
    public abstract int getUnchooseImageRes();




}
