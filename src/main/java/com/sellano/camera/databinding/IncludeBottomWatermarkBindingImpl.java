/*
 * Binds a watermark strip to a VideoConfigEntity. setConfig stores the config and sets bit 0x1,
 * and invalidateAll sets 0x2. When either bit is set, executeBindings writes the time-and-location
 * text, its visibility and the watermark text. Nothing is observed, so changes inside a config
 * object take effect only after setConfig or invalidateAll is called.
 */
package com.sellano.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellano.camera.R;

import com.daltato.widget.view.BR;

public class IncludeBottomWatermarkBindingImpl extends IncludeBottomWatermarkBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The logo has an id but no binding expression, so it is listed under slot 3 for
        // mapBindings to find by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 3);
    }

    public long dirtyFlags = -1L;
    public IncludeBottomWatermarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 the watermark text, 2 the location text and 3 the logo from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeBottomWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // The logo is not reset here because it was found by id, not through a binding tag.
        this.layoutRoot.setTag(null);
        this.textLocation.setTag(null);
        this.textWatermark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit; with 0x1 it forms the 0x3 mask checked in
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setConfig is reached through the entity variable id; any other id returns false.
        if (BR.entity == variableId) {
            setConfig((com.daltato.camera.entity.VideoConfigEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.daltato.camera.entity.VideoConfigEntity Config) {
        this.config = Config;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock lets a setConfig made during binding schedule a
        // further pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean configShowLocationText = false;
        java.lang.String configTimeAndLocationForma = null;
        com.daltato.camera.entity.VideoConfigEntity config = this.config;
        java.lang.String configWatermarkText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null config leaves both texts null and showLocationText false.
                if (config != null) {
                    // read config.timeAndLocationFormat
                    configTimeAndLocationForma = config.getTimeAndLocationFormat();
                    // read config.showLocationText
                    configShowLocationText = config.getShowLocationText();
                    // read config.watermarkText
                    configWatermarkText = config.getWatermarkText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, configTimeAndLocationForma);
            // The location text's visibility follows showLocationText; the watermark text has no
            // visibility binding here.
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.textLocation, configShowLocationText, null , null );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWatermark, configWatermarkText);
        }
    }
}
