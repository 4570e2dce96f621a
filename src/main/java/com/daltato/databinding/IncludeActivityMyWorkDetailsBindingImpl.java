/*
 * Binds two plain variables, a FindWorkDetailsInfo and a MyWorkDetailsUiStatus, onto the title,
 * release time, salary, top image and welfare tag views. Neither variable is observed, so views
 * change only when a setter runs. setDetailsInfo sets bit 0x1, setUiStatus sets 0x2, and both
 * schedule a rebind. executeBindings then refreshes the detailsInfo views under mask 0x5 and the
 * welfare views under 0x6, while bit 0x4 from invalidateAll applies the fixed bold styling.
 */
package com.daltato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.R;

import com.daltato.widget.view.BR;

public class IncludeActivityMyWorkDetailsBindingImpl extends IncludeActivityMyWorkDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The title container and the divider have ids but no binding tag. They land at slots 6
        // and 7 of the 8-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 6);
        sViewsWithIds.put(R.id.viewH, 7);
    }

    // one bit per variable and the initial bind; -1 means all pending
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public IncludeActivityMyWorkDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public IncludeActivityMyWorkDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: none of the bound values is LiveData, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.daltato.widget.view.flexbox.DaltaToFlexboxLayout) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
                );
        this.topImage.setTag(null);
        this.welfareLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.salaryText.setTag(null);
        this.releaseTimeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4. Both masks 0x5 and 0x6 include it, so a full bind refreshes every
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id returns false and changes
        // nothing.
        if (BR.detailsInfo == variableId) {
            setDetailsInfo((com.daltato.entity.findWork.FindWorkDetailsInfo) variable);
        } else if (BR.uiStatus == variableId) {
            setUiStatus((com.daltato.entity.findWork.MyWorkDetailsUiStatus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailsInfo(@Nullable com.daltato.entity.findWork.FindWorkDetailsInfo DetailsInfo) {
        this.detailsInfo = DetailsInfo;
        synchronized (this) {
            // Bit 0x1 makes only the 0x5 blocks run: the five detailsInfo reads and the views they
            // feed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsInfo);
        super.requestRebind();
    }
    public void setUiStatus(@Nullable com.daltato.entity.findWork.MyWorkDetailsUiStatus UiStatus) {
        this.uiStatus = UiStatus;
        synchronized (this) {
            // Bit 0x2 reruns only the welfare list and its visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.uiStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both variables are plain objects with no registered observers. Edits made inside
        // detailsInfo or uiStatus stay off screen until a setter is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean detailsInfoShowSalary = false;
        java.util.List<java.lang.String> uiStatusWelfareList = null;
        java.lang.String detailsInfoLogisticsSalary = null;
        com.daltato.entity.findWork.FindWorkDetailsInfo detailsInfo = this.detailsInfo;
        java.lang.String detailsInfoReleaseTime = null;
        java.lang.Boolean uiStatusShowWelfare = null;
        java.lang.String detailsInfoTitle = null;
        com.daltato.entity.findWork.MyWorkDetailsUiStatus uiStatus = this.uiStatus;
        boolean detailsInfoShowTopImage = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null detailsInfo the three strings stay null and both flags stay false.
                // The text setters then receive null, and topImage and salaryText get false.
                if (detailsInfo != null) {

                    // read detailsInfo.isShowSalary()
                    detailsInfoShowSalary = detailsInfo.isShowSalary();
                    // read detailsInfo.logisticsSalary
                    detailsInfoLogisticsSalary = detailsInfo.getLogisticsSalary();
                    // read detailsInfo.releaseTime
                    detailsInfoReleaseTime = detailsInfo.getReleaseTime();
                    // read detailsInfo.title
                    detailsInfoTitle = detailsInfo.getTitle();
                    // read detailsInfo.isShowTopImage()
                    detailsInfoShowTopImage = detailsInfo.isShowTopImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When uiStatus is null, both the list and the boxed showWelfare flag stay null.
                // They are passed unchanged to the flexbox and visibility adapters.
                if (uiStatus != null) {
                    // read uiStatus.welfareList
                    uiStatusWelfareList = uiStatus.getWelfareList();
                    // read uiStatus.isShowWelfare()
                    uiStatusShowWelfare = uiStatus.isShowWelfare();
                }
        }
        // Uses the same mask as the read block, because the locals computed there hold real values
        // only when that block ran.
        if ((dirtyFlags & 0x5L) != 0) {

            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.topImage, detailsInfoShowTopImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salaryText, detailsInfoLogisticsSalary);
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.salaryText, detailsInfoShowSalary, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseTimeText, detailsInfoReleaseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailsInfoTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.daltato.widget.view.flexbox.DaltaToFlexboxLayoutKt.setDaltaToFlexboxTagData(this.welfareLayout, uiStatusWelfareList);
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.welfareLayout, uiStatusShowWelfare, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bold styling depends on no variable. It is applied only under 0x4 on a full bind,
            // not on every setter call.
            com.daltato.widget.pick.bindingadapter.PickBindingAdapterKt.setTextBold(this.salaryText, true, null);
            com.daltato.widget.pick.bindingadapter.PickBindingAdapterKt.setTextBold(this.titleText, true, null);
        }
    }
}
