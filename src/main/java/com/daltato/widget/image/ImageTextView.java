/*
 * Shows an icon next to, above or below a single-line label, and swaps image, text and color
 * between a normal and a selected look. The XML constructors read the styled attributes into
 * fields first, and initView then builds both child views from those fields inside the inflated
 * llRoot container. Attribute parsing must therefore come before view construction. After that,
 * setSelect switches the shown state from the stored values and reports each call to the optional
 * listener. The setters for stored images and strings take effect only on the next setSelect call.
 */
package com.daltato.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.prefs.AppContextHolder;
import com.daltato.widget.view.R;

import app.screen.DensityUtils;

public class ImageTextView extends LinearLayout {
    // 未选中的文字
    private int mNormalTextColor;
    // 选中的文字
    private int mSelectTextColor;
    // 文字大小
    private int mTextSize;
    // 文字内容
    private String mTextString;
    // 文字内容（选中）
    private String mTextSelectString;
    // 未选中的图片
    private Drawable mNormalImg;
    // 选中的图片
    private Drawable mSelectImg;
    // 是否标记为选中
    private boolean mIsSelect;
    // 图片大小
    private int mImageSize;
    // 图片边界大小
    private int mImageMargin;
    // 图片位置，0 左，1上，2右，3下
    private int mImageLocation;

    /**
     * These are the values of the imgTv_image_location attribute, and in initView they decide both
     * the child order and which icon edge gets the margin.
     */
    private static final int LOCATION_LEFT = 0;
    private static final int LOCATION_TOP = 1;
    private static final int  LOCATION_RIGHT = 2;
    private static final int LOCATION_BOTTOM = 3;

    // 内容对齐方式,3左，4居中，5，居右
    private static final int CONTENT_GRAVITY_LEFT = 3;
    private static final int CONTENT_GRAVITY_CENTER = 4;
    private static final int CONTENT_GRAVITY_RIGHT = 5;


    //图片
    private ImageView mImgIcon;
    // 文字描述
    private TextView mTvContent;
    private int mContentGravity;
    /**
     * A value of 1 draws the label with a thin stroke over the fill, and any other value keeps the
     * plain paint.
     */
    private int textType;

    private OnSelectStatusChangeListener mOnSelectStatusChangeListener;

    /**
     * Skips initAttrs, so initView runs with Java defaults: a 0x0 icon, text size 0, color 0, no
     * images or text, and the icon on the left.
     */
    public ImageTextView(Context context) {
        super(context);
        initView(context);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView(context);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView(context);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // obtainAttributes reads the XML values without theme or style defaults, and the array is
        // recycled at the end, so every value is copied out first.
        TypedArray array = getResources().obtainAttributes(attrs, R.styleable.ImageTextView);
        mNormalTextColor = array.getColor(R.styleable.ImageTextView_imgTv_normalTextColor, AppContextHolder.INSTANCE.getColorValue(R.color.colorTextBlack));
        mSelectTextColor = array.getColor(R.styleable.ImageTextView_imgTv_selectTextColor,AppContextHolder.INSTANCE.getColorValue(R.color.colorTextBlack));
        // Sizes come back in pixels, and the fallbacks are converted too, so 14sp and 24dp become
        // pixels for the current density.
        mTextSize = array.getDimensionPixelSize(R.styleable.ImageTextView_imgTv_textSize, DensityUtils.INSTANCE.spToPx(getContext(), 14.0F));
        mTextString = array.getString(R.styleable.ImageTextView_imgTv_textString);
        mTextSelectString = array.getString(R.styleable.ImageTextView_imgTv_textSelectString);
        mNormalImg = array.getDrawable(R.styleable.ImageTextView_imgTv_normalImage);
        mSelectImg = array.getDrawable(R.styleable.ImageTextView_imgTv_selectImage);
        // initView shows the normal look regardless of this value, which is what isSelect()
        // reports until setSelect is called.
        mIsSelect = array.getBoolean(R.styleable.ImageTextView_imgTv_isSelect, false);
        mImageSize = array.getDimensionPixelSize(R.styleable.ImageTextView_imgTv_imageSize, DensityUtils.INSTANCE.dipToPx(getContext(), 24.0F));
        mImageMargin = array.getDimensionPixelSize(R.styleable.ImageTextView_imgTv_imageMargin, DensityUtils.INSTANCE.dipToPx(getContext(), 2.0F));
        mImageLocation = array.getInteger(R.styleable.ImageTextView_imgTv_image_location, LOCATION_LEFT);
        mContentGravity = array.getInteger(R.styleable.ImageTextView_imgTv_content_gravity, CONTENT_GRAVITY_CENTER);
        textType=array.getInteger(R.styleable.ImageTextView_imgTv_textStyle, 0);
        array.recycle();
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_view_image_text, this);

        mImgIcon = new ImageView(context);
        // The icon is square at mImageSize pixels, and params stays referenced so the margins set
        // further down still apply to it.
        LayoutParams params = new LayoutParams(this.mImageSize, this.mImageSize);
        mImgIcon.setLayoutParams(params);

        mTvContent = new TextView(context);
        LayoutParams contentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mTvContent.setSingleLine(true);
        mTvContent.setLayoutParams(contentParams);

        LinearLayout mImageLayout = view.findViewById(R.id.llRoot);
        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only the LEFT gravity value, 3, centers llRoot just vertically; center, right or any
        // other value centers it on both axes.
        if (mContentGravity == CONTENT_GRAVITY_LEFT) {
            imageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        mImageLayout.setLayoutParams(imageLayoutParams);
        // Vertical stacking is set only for TOP and BOTTOM, and the other values keep the
        // orientation llRoot has in the layout.
        if (mImageLocation == LOCATION_TOP || mImageLocation == LOCATION_BOTTOM) {
            mImageLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            mImageLayout.setOrientation(LinearLayout.VERTICAL);
        }
        // Child order decides the icon's side: added first, it sits left of or above the label;
        // added second, it sits right of or below.
        if (mImageLocation == LOCATION_LEFT || mImageLocation == LOCATION_TOP) {
            mImageLayout.addView(mImgIcon);
            mImageLayout.addView(mTvContent);
        } else {
            mImageLayout.addView(mTvContent);
            mImageLayout.addView(mImgIcon);
        }
        // The margin goes on the icon edge that faces the label. For example, RIGHT with the 2dp
        // default puts 2dp on the icon's left, between text and icon, while an unknown location
        // gets no margin.
        if (mImageLocation == LOCATION_LEFT) {
            params.setMargins(0, 0, mImageMargin, 0);
        } else if (mImageLocation == LOCATION_TOP) {
            params.setMargins(0, 0, 0, mImageMargin);
        } else if (mImageLocation == LOCATION_RIGHT) {
            params.setMargins(mImageMargin, 0, 0, 0);
        } else if (mImageLocation == LOCATION_BOTTOM) {
            params.setMargins(0, mImageMargin, 0, 0);
        }
        if(mTvContent!=null)
        {
            // FILL_AND_STROKE with a 0.8px stroke thickens each glyph slightly without changing
            // the typeface.
            if(textType==1)
            {
                TextPaint paint = mTvContent.getPaint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(0.8F);
            }
        }
        mTvContent.setText(mTextString);
        mTvContent.setTextColor(mNormalTextColor);
        // Uses COMPLEX_UNIT_PX because mTextSize is already in pixels, and the default SP unit
        // would scale it a second time.
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

        mImgIcon.setImageDrawable(mNormalImg);

    }

    public boolean isSelect() {
        return mIsSelect;
    }

    /**
     * Only replaces the stored drawables, so the icon on screen changes on the next setSelect
     * call.
     */
    public void setImages(@DrawableRes int normalImgId, @DrawableRes int selectImgId) {
        mNormalImg = AppContextHolder.INSTANCE.getDrawable(normalImgId);
        mSelectImg = AppContextHolder.INSTANCE.getDrawable(selectImgId);
    }

    public void setImgIconVisible(boolean show) {
        mImgIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Changes the shown icon without touching mNormalImg, so a later setSelect(false) restores the
     * stored normal image.
     */
    public void setNormalImages(@DrawableRes int normalImgId) {
        mImgIcon.setImageDrawable(AppContextHolder.INSTANCE.getDrawable(normalImgId));
    }

    public void setOnSelectStatusChangeListener(OnSelectStatusChangeListener mOnSelectStatusChangeListener) {
        this.mOnSelectStatusChangeListener = mOnSelectStatusChangeListener;
    }

    /**
     * When selecting, the current image stays if mSelectImg is null, and the current text stays if
     * mTextSelectString is empty. Deselecting always restores all three normal values. The
     * listener fires on every call, even when the state did not change.
     */
    public void setSelect(boolean select) {
        this.mIsSelect = select;
        if (select) {
            if (mSelectImg != null) {
                mImgIcon.setImageDrawable(mSelectImg);
            }
            if (!TextUtils.isEmpty(mTextSelectString)) {
                mTvContent.setText(mTextSelectString);
            }
            mTvContent.setTextColor(mSelectTextColor);
        } else {
            mImgIcon.setImageDrawable(mNormalImg);
            mTvContent.setText(mTextString);
            mTvContent.setTextColor(mNormalTextColor);
        }
        if (this.mOnSelectStatusChangeListener != null) {
            this.mOnSelectStatusChangeListener.onChange(this.mIsSelect);
        }
    }

    /**
     * Sets the shown color only, and the next setSelect overwrites it with the stored normal or
     * selected color.
     */
    public void setTextColor(@ColorRes int colorId) {
        mTvContent.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * Sets the shown text only, and setSelect(false) later resets the label to mTextString.
     */
    public void setTextString(String text) {
        mTvContent.setText(text);
    }

    /**
     * Stores both strings without updating the label, so they show after the next setSelect call.
     */
    public void setTextStrings(String textString, String selectTextString) {
        this.mTextString = textString;
        this.mTextSelectString = selectTextString;
    }

    //选中状态切换后回调
    public interface OnSelectStatusChangeListener {
        /**
         * 选中状态改变
         *
         * @param isSelect 是否选中状态
         */
        void onChange(boolean isSelect);
    }
}
