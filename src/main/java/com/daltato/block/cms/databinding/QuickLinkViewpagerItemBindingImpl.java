package com.daltato.block.cms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.block.cms.R;
import com.daltato.widget.view.BR;

public class QuickLinkViewpagerItemBindingImpl extends QuickLinkViewpagerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.redDot, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public QuickLinkViewpagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuickLinkViewpagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.daltato.block.cms.reddot.RedDotView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.item == variableId) {
            setItem((com.daltato.model.cms.resource_location.entity.QuickLinkSREntity) variable);
            return true;
        }
        else if (BR.redDot == variableId) {
            setRedDot((com.daltato.model.reddot.RedDotEntity) variable);
            return true;
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPager2ItemAdapter.ItemClickHandler) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.daltato.model.cms.resource_location.entity.QuickLinkSREntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setRedDot(@Nullable com.daltato.model.reddot.RedDotEntity redDot) {
        this.mRedDot = redDot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.redDot);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPager2ItemAdapter.ItemClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) return;
        final com.daltato.model.cms.resource_location.entity.QuickLinkSREntity item = mItem;
        title.setText(item == null || item.getTitle() == null ? null : richtext.RichTextKt.toRichText(item.getTitle()));
        if (item != null) com.bumptech.glide.Glide.with(icon).load(item.getResourceUrl()).into(icon);
        redDotView.setRedDot(mRedDot);
        final com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkViewPager2ItemAdapter.ItemClickHandler handler = mClickHandler;
        getRoot().setOnClickListener(handler == null || item == null ? null : v -> handler.onItemClick(item));
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
