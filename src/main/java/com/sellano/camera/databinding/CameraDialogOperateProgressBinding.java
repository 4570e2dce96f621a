/*
 * Holds the two views of a dialog layout, a Lottie animation view and a description text, for a
 * subclass that carries out the binding.
 */
package com.sellano.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CameraDialogOperateProgressBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnim;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descText;

    /**
     * Views are passed by position; the tvDesc argument is stored as descText, and
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public CameraDialogOperateProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieAnim
        , androidx.appcompat.widget.AppCompatTextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieAnim = lottieAnim;
        this.descText = tvDesc;
    }

}
