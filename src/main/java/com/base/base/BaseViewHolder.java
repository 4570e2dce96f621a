/*
 * View holder for list adapters that adds a typed view lookup and a chainable image load to the
 * library's base holder.
 */
package com.base.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import app.picture2.ImageLoader;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T findView(@IdRes int viewIdRes) {
        // The return type is inferred at the call site, so asking for the wrong view type fails
        // with a ClassCastException in the caller.
        return getView(viewIdRes);
    }

    public BaseViewHolder loadImage(Context context, @IdRes int viewIdRes, String imageUrl, @DrawableRes int def) {
        // The view at viewIdRes must be an ImageView; the URL and def are passed through to
        // ImageLoader.
        ImageLoader.loadImage(context, imageUrl, def, (ImageView) getView(viewIdRes));
        return this;
    }

    @Deprecated
    public Activity getActivity() {
        // The cast fails if the item view's context is not itself an Activity.
        return (Activity) (this.itemView.getContext());
    }

}
