/*
 * Binds an activity layout to a VirtualHelpViewModel and a PhoneDialogActions click handler.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, rereads only the name, phones or tip LiveData whose bits are set,
 * and pushes the values to views. The tip value picks which views get a visible flag, and whether
 * the phone list has entries goes to the invisible adapter for one container. Clicks on five views
 * reach _internalCallbackOnClick by id and go to whatever click handler is set at that moment.
 */
package com.daltato.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.daltato.common.R;
import com.daltato.common.activity.VirtualHelperActivity;
import com.daltato.common.viewmodel.VirtualHelpViewModel;
import com.daltato.model.account.UserPhoneEntity;
import com.daltato.widget.bindingadapter.ClickCallBack;
import com.daltato.widget.bindingadapter.ViewBindingAdapterKt;
import com.daltato.widget.pick.bindingadapter.PickBindingAdapterKt;
import com.daltato.widget.view.bindingadapter.ViewBackgroundBindingAdapterKt;

import java.util.List;

import com.daltato.widget.view.BR;
import callback.ClickListener;

public class CommonActivityVirtualHelperBindingImpl extends CommonActivityVirtualHelperBinding implements ClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes slots 17 to 20 of the bindings array for four view ids; slots 0 to 16 have no
        // entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_status_bar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.back, 19);
        sViewsWithIds.put(R.id.webView, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final LinearLayout mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final View mboundView16;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ConstraintLayout mboundView3;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final View mboundView8;
    @NonNull
    public final TextView mboundView9;
    // click callbacks
    @Nullable
    public final ClickCallBack removeSecondPhoneCallback;
    @Nullable
    public final ClickCallBack editSecondPhoneCallback;
    @Nullable
    public final ClickCallBack secondPhoneCallback;
    @Nullable
    public final ClickCallBack addSecondPhoneCallback;
    @Nullable
    public final ClickCallBack editFirstPhoneCallback;

    public CommonActivityVirtualHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index from 0 to 20 that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public CommonActivityVirtualHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the name, phones and tip LiveData registered
        // in executeBindings under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (com.daltato.widget.NoScrollWebView) bindings[20]
            );
        this.nameLayout.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tipLayout.setTag(null);
        this.tipText.setTag(null);
        this.emptyTitleText.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        removeSecondPhoneCallback = new ClickListener(this, 4);
        // Each number given with this binding is a sourceId handled by _internalCallbackOnClick: 1
        // edits the first phone, 2 clicks the second phone, 3 edits it, 4 removes it and 5 adds
        // it.
        editSecondPhoneCallback = new ClickListener(this, 3);
        secondPhoneCallback = new ClickListener(this, 2);
        addSecondPhoneCallback = new ClickListener(this, 5);
        editFirstPhoneCallback = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies the styling and click
        // listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough because every mask in executeBindings includes it.
                // The name, phones and tip are all reread along with the static styling.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit counts as pending; the 0x40 and higher bits used in executeBindings
            // live only in its local copy and never reach this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel and clickHandler returns false, so the caller can
        // tell this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.daltato.common.viewmodel.VirtualHelpViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.daltato.common.activity.VirtualHelperActivity.PhoneDialogActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.daltato.common.viewmodel.VirtualHelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the name, phones and tip masks, so a new view model makes all three
            // LiveData be reread and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.daltato.common.activity.VirtualHelperActivity.PhoneDialogActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x10 is in none of the masks in executeBindings, so this rebind changes no view;
            // clicks still use the new handler because _internalCallbackOnClick reads
            // mClickHandler on every click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 for
        // name, 1 for phones, 2 for tip. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhones((androidx.lifecycle.LiveData<java.util.List<com.daltato.model.account.UserPhoneEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelTip((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        // Only BR._all marks the name dirty; returning true has the base class request a rebind,
        // and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhones(androidx.lifecycle.LiveData<java.util.List<com.daltato.model.account.UserPhoneEntity>> ViewModelPhones, int fieldId) {
        // Same rule as the name: bit 0x2 makes the next executeBindings reread the phones list and
        // its emptiness.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTip(androidx.lifecycle.LiveData<java.lang.String> ViewModelTip, int fieldId) {
        // Bit 0x4 makes the next pass reread the tip and recompute every visibility that depends
        // on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. Bits set by other threads while the
            // views update stay in the field and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VirtualHelpViewModel viewModel = mViewModel;
        boolean viewModelTipIsNullOrEmpty = true;
        String viewModelNameValue;
        List<UserPhoneEntity> viewModelPhonesValue;
        boolean viewModelPhonesIsNotNull;
        String viewModelTipValue;
        boolean viewModelTipIsNull;
        boolean viewModelTipIsNotNull;
        // 0x2f covers name, phones, tip, view model and static bits. A change of 0x10 alone, the
        // click handler, skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is name, view model or static; for example, invalidateAll's 0x20 gives 0x20 &
            // 0x29 = 0x20, so the name is read.
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<String> viewModelName;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                } else {
                    viewModelName = null;
                }
                // Registering id 0 moves observation to this LiveData, or drops it when this is
                // null, so later name changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameValue = viewModelName.getValue();
                } else {
                    viewModelNameValue = null;
                }
            } else {
                viewModelNameValue = null;
            }
            // 0x2a is phones, view model or static.
            long phonesDirty = dirtyFlags & 0x2aL;
            if (phonesDirty != 0) {
                LiveData<List<UserPhoneEntity>> viewModelPhones;
                if (viewModel != null) {
                    // read viewModel.phones
                    viewModelPhones = viewModel.getPhones();
                } else {
                    viewModelPhones = null;
                }
                updateLiveDataRegistration(1, viewModelPhones);
                if (viewModelPhones != null) {
                    // read viewModel.phones.getValue()
                    viewModelPhonesValue = viewModelPhones.getValue();
                } else {
                    viewModelPhonesValue = null;
                }
                viewModelPhonesIsNotNull = viewModelPhonesValue != null;
                if (phonesDirty != 0) {
                    // The local copy gets 0x80 for a non-null list or 0x40 for null. These bits
                    // never go back to mDirtyFlags; they only steer the emptiness check after this
                    // block.
                    if (viewModelPhonesIsNotNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelPhonesValue = null;
                viewModelPhonesIsNotNull = false;
            }
            // 0x2c is tip, view model or static.
            long tipDirty = dirtyFlags & 0x2cL;
            if (tipDirty != 0) {
                LiveData<String> viewModelTip;
                if (viewModel != null) {
                    // read viewModel.tip
                    viewModelTip = viewModel.getTip();
                } else {
                    viewModelTip = null;
                }
                updateLiveDataRegistration(2, viewModelTip);
                if (viewModelTip != null) {
                    // read viewModel.tip.getValue()
                    viewModelTipValue = viewModelTip.getValue();
                } else {
                    viewModelTipValue = null;
                }
                viewModelTipIsNull = viewModelTipValue == null;
                viewModelTipIsNotNull = viewModelTipValue != null;
                if (tipDirty != 0) {
                    // 0x800 marks a null tip and 0x400 a non-null one. The 0x200 and 0x100 bits
                    // below mark non-null and null again, and the later 0x600 test reads the
                    // string only when it is non-null.
                    dirtyFlags |= viewModelTipIsNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModelTipIsNotNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelTipValue = null;
                viewModelTipIsNull = false;
                viewModelTipIsNotNull = false;
            }
        } else {
            // Nothing needs rereading, so every value stays null or false and each view update
            // below is skipped by its own mask.
            viewModelTipValue = null;
            viewModelNameValue = null;
            viewModelPhonesValue = null;
            viewModelTipIsNull = false;
            viewModelTipIsNotNull = false;
            viewModelPhonesIsNotNull = false;
        }
        // This is true only when 0x80 was set, meaning the list was read and is non-null, and the
        // list is not empty. For example, two entries give true and an empty list gives false.
        boolean viewModelPhonesIsNotEmpty = (dirtyFlags & 0x80L) != 0 ? !(viewModelPhonesValue != null ? viewModelPhonesValue.isEmpty() : false) : false;
        boolean viewModelTipIsEmpty;
        boolean viewModelTipIsNotEmpty;
        // 0x600 is set only when the tip was read and is non-null, so isEmpty always runs on a
        // real string.
        if ((dirtyFlags & 0x600L) != 0) {
            if (viewModelTipValue != null) {
                viewModelTipIsEmpty = viewModelTipValue.isEmpty();
            } else {
                viewModelTipIsEmpty = false;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                viewModelTipIsNotEmpty = !viewModelTipIsEmpty;
            } else {
                viewModelTipIsNotEmpty = false;
            }
        } else {
            viewModelTipIsEmpty = false;
            viewModelTipIsNotEmpty = false;
        }
        long phonesDirty = dirtyFlags & 0x2aL;
        // Forces false when phones were not reread or the list is null, so the value passed to
        // invisible is true exactly for a non-null, non-empty list.
        if (phonesDirty == 0 || !viewModelPhonesIsNotNull) {
            viewModelPhonesIsNotEmpty = false;
        }
        long tipDirty = dirtyFlags & 0x2cL;
        // Worked cases: a tip of "abc" gives notEmpty true and nullOrEmpty false; "" gives false
        // and true; a null tip keeps nullOrEmpty at its initial true with notEmpty false.
        if (tipDirty != 0) {
            if (!viewModelTipIsNotNull) {
                viewModelTipIsNotEmpty = false;
            }
            if (!viewModelTipIsNull) {
                viewModelTipIsNullOrEmpty = viewModelTipIsEmpty;
            }
        } else {
            viewModelTipIsNullOrEmpty = false;
            viewModelTipIsNotEmpty = false;
        }
        // This runs only for 0x20 from invalidateAll and sets fixed backgrounds, bold text and the
        // five click listeners. The listeners never need rebinding because each reads the current
        // click handler when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.nameLayout, "#F5F6FA", null, null, null, null, null, null,
                    4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            PickBindingAdapterKt.setTextBold(this.nameText, Boolean.TRUE, null);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.mboundView1, null, 90, "#FFFFFF", null, "#0092FF", null, null,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            ViewBindingAdapterKt.doClick(this.mboundView13, editSecondPhoneCallback);
            ViewBindingAdapterKt.doClick(this.mboundView14, removeSecondPhoneCallback);
            ViewBindingAdapterKt.doClick(this.mboundView15, addSecondPhoneCallback);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.mboundView16,
                    ViewDataBinding.getColorFromResource(this.mboundView16, R.color.white), null, null, null, null, null, null, 0.0f,
                    0.0f, 0.0f, 8.0f, 8.0f);
            PickBindingAdapterKt.setTextBold(this.mboundView2, Boolean.TRUE, null);
            ViewBindingAdapterKt.doClick(this.mboundView7, editFirstPhoneCallback);
            ViewBindingAdapterKt.doClick(this.mboundView9, secondPhoneCallback);
            ViewBackgroundBindingAdapterKt.setBackgroundDrawable(this.tipLayout, "#F5F6FA", null, null, null, null, null, null, 4.0f,
                    0.0f, 0.0f, 0.0f, 0.0f);
            PickBindingAdapterKt.setTextBold(this.tipText, Boolean.TRUE, null);
            PickBindingAdapterKt.setTextBold(this.emptyTitleText, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameValue);
        }
        // doViewVisible gets true for mboundView15, the add-second-phone click target, only when
        // the tip is null or empty. mboundView12, mboundView8, mboundView9 and tipText get true
        // only when the tip has text, so the two groups always receive opposite flags.
        if (tipDirty != 0) {
            ViewBindingAdapterKt.doViewVisible(this.mboundView12, viewModelTipIsNotEmpty, null, null);
            ViewBindingAdapterKt.doViewVisible(this.mboundView15, viewModelTipIsNullOrEmpty, null, null);
            ViewBindingAdapterKt.doViewVisible(this.mboundView8, viewModelTipIsNotEmpty, null, null);
            ViewBindingAdapterKt.doViewVisible(this.mboundView9, viewModelTipIsNotEmpty, null, null);
            TextViewBindingAdapter.setText(this.tipText, viewModelTipValue);
            ViewBindingAdapterKt.doViewVisible(this.tipText, viewModelTipIsNotEmpty, null, null);
        }
        if (phonesDirty != 0) {
            // This runs only when phones were reread, and the flag passed is true for a non-null,
            // non-empty list.
            ViewBindingAdapterKt.invisible(this.mboundView3, viewModelPhonesIsNotEmpty);
        }
    }

    // dispatches the click callbacks by their id
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mClickHandler once and drops the click when no handler is set; a
        // sourceId outside 1 to 5 does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                VirtualHelperActivity.PhoneDialogActions clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.editFirstPhone();
                }
                break;
            }
            case 2: {
                VirtualHelperActivity.PhoneDialogActions clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.clickSecondPhone();
                }
                break;
            }
            case 3: {
                VirtualHelperActivity.PhoneDialogActions clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.editSecondPhone();
                }
                break;
            }
            case 4: {
                VirtualHelperActivity.PhoneDialogActions clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.removeSecondPhone();
                }
                break;
            }
            case 5: {
                VirtualHelperActivity.PhoneDialogActions clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.addSecondPhone();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 name, 0x2 phones, 0x4 tip, 0x8 viewModel, 0x10 clickHandler, 0x20 static bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
