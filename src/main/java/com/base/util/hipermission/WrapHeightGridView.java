/*
 * A GridView that lays out all of its rows instead of scrolling, for use inside a scrolling
 * parent. onMeasure swaps the parent's height limit for a very large AT_MOST bound, so the grid
 * measures to the full height of its items.
 */
package com.base.util.hipermission;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapHeightGridView extends GridView {
    /**
     * True from the start of onMeasure until the next onLayout resets it, marking the
     * measure-then-layout window.
     */
    public boolean measuring = false;

    public WrapHeightGridView(Context context) {
        super(context);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        measuring = false;
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // MeasureSpec keeps its mode in the top two bits, so the size must fit in 30 bits;
        // shifting MAX_VALUE right by 2 gives the largest size that does.
        measuring = true;
        // 以最大可用高度测量，让 GridView 展开全部内容
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    
}
