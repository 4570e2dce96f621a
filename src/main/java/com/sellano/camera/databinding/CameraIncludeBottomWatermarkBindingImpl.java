/*
 * Fills the watermark layout's two text views from a VideoConfigEntity. setConfig stores the
 * object, sets bit 0x1 and asks for a rebind. executeBindings then reads the time-and-location
 * text and the watermark text from it. The config is not observed as a field, so changes inside
 * the same object reach the views only when setConfig is called again or everything is
 * invalidated.
 */
package com.sellano.camera.databinding;

import com.daltato.widget.view.BR;

import com.sellano.camera.R;

public class CameraIncludeBottomWatermarkBindingImpl extends CameraIncludeBottomWatermarkBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the logo is found by its id, into slot 3. The other views come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 3);
    }

    public CameraIncludeBottomWatermarkBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings fills a 4-slot array: the root layout at 0, the watermark text at 1, the
        // time and location text at 2 and the logo at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CameraIncludeBottomWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared for the three views found by tag. logoView, found by id, is skipped.
        this.timeLocationText.setTag(null);
        this.watermarkText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
                // rewrites both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.daltato.camera.entity.VideoConfigEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, so the next executeBindings rereads both strings from this object.
     */
    public void setConfig(@androidx.annotation.Nullable com.daltato.camera.entity.VideoConfigEntity Config) {
        this.config = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configWatermarkText = null;
        com.daltato.camera.entity.VideoConfigEntity config = this.config;
        java.lang.String configTimeAndLocationFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null config leaves both strings null, so both text views are set to null.
                if (config != null) {
                    // read Config.timeAndLocationFormat
                    configTimeAndLocationFormat = config.getTimeAndLocationFormat();
                    // read Config.watermarkText
                    configWatermarkText = config.getWatermarkText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLocationText, configTimeAndLocationFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watermarkText, configWatermarkText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
