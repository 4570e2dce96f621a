/*
 * Holds typed references to the views of a bubble guide: an arrow row with left, center and right
 * triangles, a hint text view and a close icon. A subclass resolves these views from the inflated
 * tree and passes them through the constructor.
 */
package com.daltato.block.cms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltato.widget.text.DaltaToTextView;

public abstract class BubbleGuideBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout arrowLayout;
    @NonNull
    public final AppCompatImageView centerTriangle;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final AppCompatImageView leftTriangle;
    @NonNull
    public final AppCompatImageView rightTriangle;

    @NonNull
    public final DaltaToTextView bubbleHint;

    /**
     * Views are taken by position in this order: arrow layout, center triangle, close icon, left
     * triangle, right triangle, then hint text. This order differs from the layout's id order, so
     * callers must follow it.
     */
    public BubbleGuideBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ImageView imageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, DaltaToTextView daltaToTextView) {
        super(obj, view, i);
        this.arrowLayout = constraintLayout;
        this.centerTriangle = appCompatImageView;
        this.closeIcon = imageView;
        this.leftTriangle = appCompatImageView2;
        this.rightTriangle = appCompatImageView3;
        this.bubbleHint = daltaToTextView;
    }
}
