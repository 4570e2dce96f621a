/*
 * Inflates the single-image banner layout and collects its icon and red-dot views into one holder
 * with final fields. inflate always inflates detached and then attaches by hand. bind looks up
 * each required child and fails fast with the missing id's resource name.
 */
package com.daltato.block.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltato.block.cms.R;
import com.daltato.block.cms.reddot.RedDotView;

public final class BannerFragmentForSingleImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RedDotView redDot;
    public BannerFragmentForSingleImageBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout containerLayout, @NonNull ImageView icon,
            @NonNull RedDotView redDot) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.icon = icon;
        this.redDot = redDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BannerFragmentForSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerFragmentForSingleImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs. Passing attachToParent true requires a non-null parent, because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.banner_fragment_for_single_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerFragmentForSingleImageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // holding the view that was not found. For example, a missing iv_icon makes the exception
        // message name iv_icon.
        missingId: {
            // The root serves as both rootLayout and containerLayout, so this cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.redDot;
            RedDotView redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            return new BannerFragmentForSingleImageBinding((ConstraintLayout) rootView, containerLayout,
                    icon, redDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
