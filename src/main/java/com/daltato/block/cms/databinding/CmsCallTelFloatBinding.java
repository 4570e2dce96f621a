/*
 * Exposes a RelativeLayout root to ViewBinding callers. Nothing here assigns rootLayout, so
 * getRoot returns whatever was last stored.
 */
package com.daltato.block.cms.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CmsCallTelFloatBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
