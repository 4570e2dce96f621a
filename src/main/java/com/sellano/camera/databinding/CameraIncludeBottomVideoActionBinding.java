/*
 * Declares the four views and three bindable variables of a bottom video action layout: a view
 * model, a click proxy and a player view model. The variable setters are abstract, so a subclass
 * must store each variable and do the binding work.
 */
package com.sellano.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CameraIncludeBottomVideoActionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final android.widget.ImageButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leftText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightText;
    @Bindable
    public com.daltato.camera.ui.preview.VideoPreviewViewModel mViewModel;
    @Bindable
    public com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy mListener;
    @Bindable
    public com.daltato.camera.ui.PlayerViewModel mPlayerViewModel;

    /**
     * Views arrive in the layout's order and are stored as they are; _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    public CameraIncludeBottomVideoActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView actionText
        , android.widget.ImageButton actionButton
        , androidx.appcompat.widget.AppCompatTextView leftText
        , androidx.appcompat.widget.AppCompatTextView rightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.actionButton = actionButton;
        this.leftText = leftText;
        this.rightText = rightText;
    }
    public abstract void setViewModel(@Nullable com.daltato.camera.ui.preview.VideoPreviewViewModel ViewModel);

    public abstract void setListener(@Nullable com.daltato.camera.ui.preview.VideoPreviewActivity.ClickProxy Listener);

    public abstract void setPlayerViewModel(@Nullable com.daltato.camera.ui.PlayerViewModel PlayerViewModel);

}
