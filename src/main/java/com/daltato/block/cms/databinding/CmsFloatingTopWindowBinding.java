/*
 * Exposes a FrameLayout root to ViewBinding callers. Nothing here assigns rootLayout, so getRoot
 * returns whatever was last stored.
 */
package com.daltato.block.cms.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CmsFloatingTopWindowBinding implements ViewBinding {

    @NonNull
    public FrameLayout rootLayout;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
