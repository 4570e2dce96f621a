/*
 * Declares the four views of a bottom watermark layout and the config variable that the
 * implementation reads when it binds. The constructor only stores the views it receives; the
 * caller's bindings array decides which layout view goes to which parameter, and no setter for
 * config is declared here.
 */
package com.sellano.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltato.camera.entity.VideoConfigEntity;

public abstract class IncludeBottomWatermarkBinding extends ViewDataBinding {

    // variables
    @Bindable
    public VideoConfigEntity config;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final AppCompatImageView imageLogo;
    @NonNull
    public final AppCompatTextView textLocation;
    @NonNull
    public final AppCompatTextView textWatermark;

    public IncludeBottomWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot, AppCompatImageView imageLogo, AppCompatTextView textLocation
        , AppCompatTextView textWatermark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageLogo = imageLogo;
        this.textLocation = textLocation;
        this.textWatermark = textWatermark;
    }
}
