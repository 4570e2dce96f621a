/*
 * Shows a list of image URLs, one row per image in a single-image layout, and loads each URL into
 * the icon view through the holder. Optional layout params resize the icon and the tag when
 * iconLayoutMode is non-zero. Tapping an image records the click and, if clickable is true, opens
 * ShowImageActivity with the full list at the tapped position. The activity is taken from a Hilt
 * fragment context wrapper when needed, and onImageClickListener is notified afterwards.
 */
package com.base.base.adpter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.base.base.BaseViewHolder;
import com.base.base.R;
import com.base.util.showimage.ShowImageActivity;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.collection.CollectionUtils;

import app.track.ClickTracker;

/**
 * 图片适配器
 */

public class ImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    //当前点击第几个
    public int currentPosition = 0;
    /**
     * Called only when clickable is true, after the viewer has been opened.
     */
    public OnImageClickListener onImageClickListener;
    /**
     * Applied to the icon whenever iconLayoutMode is non-zero, with no null check, so it has to be
     * set in that mode.
     */
    public RelativeLayout.LayoutParams iconLayoutParams;
    /**
     * Applied only when showTag is true and iconLayoutMode is non-zero; if null, the tag keeps the
     * layout's params.
     */
    public RelativeLayout.LayoutParams tagLayoutParams;

    public int iconLayoutMode = 0;//0为默认布局，为0时不重新设置布局参数

    public boolean showTag = false;//是否显示tag默认不显示

    /**
     * 图片点击回调
     */
    public interface OnImageClickListener {
        void onClick(int position);//列表位置

    }

    public ImagesAdapter() {
        super(R.layout.item_one_image_layout, CollectionUtils.newList());
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean clickable = true;//是否能被点击

    @Override
    public void convert(BaseViewHolder helper, String item) {
        AppCompatImageView view = helper.getView(R.id.icon);
       View tagView= helper.getView(R.id.llTag);
        helper.loadImage(getContext(), R.id.icon, item
                , 0);
        // Only ever turns the tag on; with showTag false, the tag keeps whatever visibility the
        // layout or a recycled row left on it.
        if (showTag) tagView.setVisibility(View.VISIBLE);
        if (iconLayoutMode != 0)
            view.setLayoutParams(iconLayoutParams);
        if (showTag && iconLayoutMode != 0 && tagLayoutParams != null)
            tagView.setLayoutParams(tagLayoutParams);
        // The listener reads the position from the holder at click time, so a row that has moved
        // since binding reports its current position.
        view.setOnClickListener(clicked -> onImageClick(helper, clicked));
    }

    /**
     * 图片点击事件
     *
     * @param helper  holder
     * @param view    View
     */
    private void onImageClick(BaseViewHolder helper, View view) {
        ClickTracker.trackClick(view);
        if (!clickable) return;
        // Stored before the viewer is opened, so currentPosition is the index it receives.
        setCurrentPosition(helper.getAdapterPosition());
        if (getContext() != null) {
            // Fragment contexts under Hilt arrive wrapped, so the activity is unwrapped from
            // FragmentContextWrapper; any other context type opens no viewer.
            if (getContext() instanceof Activity) {
                ShowImageActivity.showImagePhoto(((Activity) getContext()), null, getData(), currentPosition);
            } else if (getContext() instanceof ViewComponentManager.FragmentContextWrapper) {
                Context fatherContext = ((ViewComponentManager.FragmentContextWrapper) getContext()).getBaseContext();
                if (fatherContext instanceof Activity)
                    ShowImageActivity.showImagePhoto(((Activity) fatherContext), null, getData(), currentPosition);
            }
        }
        if (onImageClickListener != null) {
            onImageClickListener.onClick(helper.getAdapterPosition());
        }
    }

}
