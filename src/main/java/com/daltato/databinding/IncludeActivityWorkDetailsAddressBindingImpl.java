/*
 * Shows the address of a FindWorkDetailsInfo in one of two arrangements, chosen by its showMap
 * flag. setDetailsInfo sets bit 0x1 and schedules a rebind. executeBindings reads showMap and
 * getShowFullAddress() once, writes the same string to both fullAddressText and simpleAddressText,
 * and passes showMap or its negation to the visibility adapters. Bit 0x2, set by invalidateAll,
 * also applies the bold header style.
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

public class IncludeActivityWorkDetailsAddressBindingImpl extends IncludeActivityWorkDetailsAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Five id-only views take slots 6 to 10 of the 11-slot bindings array. Slots 0 to 5 are
        // the root and the views that expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewMap, 6);
        sViewsWithIds.put(R.id.llSaveNotice, 7);
        sViewsWithIds.put(R.id.viewH3, 8);
        sViewsWithIds.put(R.id.rlAd, 9);
        sViewsWithIds.put(R.id.viewH4, 10);
    }
    // one bit per variable and the initial bind; -1 means all pending
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public IncludeActivityWorkDetailsAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public IncludeActivityWorkDetailsAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: detailsInfo is a plain variable, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[6]
                );
        this.addressCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fullAddressText.setTag(null);
        this.headerText.setTag(null);
        this.mapAddressText.setTag(null);
        this.simpleAddressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because the 0x3 mask covers it as well.
            dirtyFlags = 0x2L;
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
        if (BR.detailsInfo == variableId) {
            setDetailsInfo((com.daltato.entity.findWork.FindWorkDetailsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailsInfo(@Nullable com.daltato.entity.findWork.FindWorkDetailsInfo DetailsInfo) {
        this.detailsInfo = DetailsInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.daltato.entity.findWork.FindWorkDetailsInfo detailsInfo = this.detailsInfo;
        java.lang.String detailsInfoShowFullAddress = null;
        boolean detailsInfoShowMap = false;
        boolean detailsInfoShowMapBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null detailsInfo leaves showMap false and the address null, so the negated
                // flag below becomes true.
                if (detailsInfo != null) {
                    // read detailsInfo.showMap
                    detailsInfoShowMap = detailsInfo.isShowMap();
                    // read detailsInfo.showFullAddress
                    detailsInfoShowFullAddress = detailsInfo.getShowFullAddress();
                }
                    // read !detailsInfo.showMap
                    detailsInfoShowMapBooleanFalse = !detailsInfoShowMap;
        }
        // The adapters receive opposite values. With showMap true, doViewVisible gets true for
        // addressCard and mapAddressText, and invisible gets true for fullAddressText and false
        // for simpleAddressText. showMap false flips all four values, and both texts receive the
        // same string either way.
        if ((dirtyFlags & 0x3L) != 0) {

            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.addressCard, detailsInfoShowMap, null, null);
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.invisible(this.fullAddressText, detailsInfoShowMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressText, detailsInfoShowFullAddress);
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.doViewVisible(this.mapAddressText, detailsInfoShowMap, null, null);
            com.daltato.widget.bindingadapter.ViewBindingAdapterKt.invisible(this.simpleAddressText, detailsInfoShowMapBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.simpleAddressText, detailsInfoShowFullAddress);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The header's bold style does not depend on detailsInfo, so it runs only on a full
            // bind under 0x2.
            com.daltato.widget.pick.bindingadapter.PickBindingAdapterKt.setTextBold(this.headerText, true, null);
        }
    }
}
