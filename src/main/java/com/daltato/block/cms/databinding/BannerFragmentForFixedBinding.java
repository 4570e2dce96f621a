/*
 * Exposes a ConstraintLayout root to ViewBinding callers. Nothing here assigns rootLayout, so
 * getRoot returns whatever was last stored in it.
 */
package com.daltato.block.cms.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerFragmentForFixedBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
