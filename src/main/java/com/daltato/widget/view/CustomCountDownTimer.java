/*
 * Runs a countdown on a TextView. While running, it disables the view and shows whole seconds
 * followed by a suffix; when done, it re-enables the view and shows a finish text. Only a weak
 * reference to the view is held, so each callback returns without effect once the view is gone.
 * Colours, typeface styles and stroke settings are optional fields that use -1 as unset. Both
 * callbacks read these fields every time, so a change takes effect from the next tick or from the
 * finish.
 */
package com.daltato.widget.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import java.lang.ref.WeakReference;

public class CustomCountDownTimer extends CountDownTimer {
    public int resFinishId;
    public String resFinishText;
    public WeakReference<TextView> textViewRef;
    /**
     * When colorFinish or colorTick is unset (-1), the callbacks paint white. As an ARGB int, -1
     * is 0xFFFFFFFF, which is opaque white, so passing Color.WHITE gives the same result.
     */
    public int colorFinish = -1;
    public int colorTick = -1;
    public int textFinishThickPaint = 0;
    /**
     * Any value other than -1 makes onFinish stroke the text with width 0.8f.
     */
    public int textFinishThick = -1;
    /**
     * This stroke width is applied in onTick only when colorTick is set.
     */
    public float textSizeTick = 0.3f;
    private String suffixString = "s后重新获取";
    private int textTickStyle = -1;
    private int textFinishStyle = -1;

    public CustomCountDownTimer(TextView view, int resFinishId, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        textViewRef = new WeakReference<>(view);
        this.resFinishId = resFinishId;
    }

    public CustomCountDownTimer(TextView view, String resFinishText, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        textViewRef = new WeakReference<>(view);
        this.resFinishText = resFinishText;
    }

    /**
     * Sets the TextView's own Paint to fill-and-stroke so the glyphs look heavier by the given
     * width. The paint keeps this style until something changes it. The redraw is skipped when
     * there is no text.
     */
    private void setPaintWidth(TextView tvTime, Float size) {
        if (size == null)
            return;
        if (tvTime == null)
            return;
        Paint paint = tvTime.getPaint();
        if (paint == null)
            return;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(size);
        if (tvTime.getText() != null && tvTime.getText().length() > 0) {
            tvTime.invalidate();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onFinish() {
        TextView view = textViewRef.get();
        if (view == null) {
            return;
        }
        view.setEnabled(true);
        // If both resFinishId and resFinishText are set, the string is applied last and wins. Each
        // constructor sets only one of them.
        if (resFinishId != 0) {
            view.setText(resFinishId);
        }
        if (resFinishText != null) {
            view.setText(resFinishText);
        }
        try {
            // setTypeface(null, style) selects the default family in the given style. Any
            // exception is printed, so the colour update that follows still runs.
            if (textFinishStyle != -1) {
                view.setTypeface(null, textFinishStyle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (colorFinish == -1) {
            view.setTextColor(Color.WHITE);
        } else {
            view.setTextColor(colorFinish);
        }
        if (textFinishThick != -1) {
            setPaintWidth(view, 0.8f);
        }
    }

    @SuppressLint({"WrongConstant", "SetTextI18n"})
    @Override
    public void onTick(long millisUntilFinished) {
        TextView view = textViewRef.get();
        if (view == null) {
            return;
        }
        view.setEnabled(false);
        if (colorTick != -1) {
            setPaintWidth(view, textSizeTick);
            view.setTextColor(colorTick);
        } else {
            view.setTextColor(Color.WHITE);
        }
        try {
            if (textTickStyle != -1) {
                view.setTypeface(null, textTickStyle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Integer division rounds down, so 4999 ms left shows 4 followed by suffixString.
        view.setText(millisUntilFinished / 1000 + suffixString);
    }

    // ----------------------------------------------------------setters---------------------------------------------------------------

    /**
     * 设置倒计时结束后颜色
     *
     * @param colorFinish 颜色
     */
    public void setColorFinish(@ColorInt int colorFinish) {
        this.colorFinish = colorFinish;
    }

    /**
     * 设置倒计时中颜色
     *
     * @param colorTick 颜色
     */
    public void setColorTick(@ColorInt int colorTick) {
        this.colorTick = colorTick;
    }

    /**
     * 设置倒计时中文本内容
     *
     * @param suffixString 文本内容
     */
    public void setSuffixString(String suffixString) {
        this.suffixString = suffixString;
    }

    /**
     * 设置倒计时结束后文字样式：粗大小标等
     *
     * @param textFinishStyle 文字样式：Typeface.BOLD
     */
    public void setTextFinishStyle(int textFinishStyle) {
        this.textFinishStyle = textFinishStyle;
    }

    /**
     * 设置倒计时中文字样式：粗大小标等
     *
     * @param textTickStyle 文字样式：Typeface.BOLD
     */
    public void setTextTickStyle(int textTickStyle) {
        this.textTickStyle = textTickStyle;
    }
}
