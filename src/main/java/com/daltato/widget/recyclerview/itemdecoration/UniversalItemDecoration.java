package com.daltato.widget.recyclerview.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 按位置给出每个 item 四边的间隔（Decoration），并在间隔里画上颜色。
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param position  item 的 adapter 位置
     * @param spanIndex 网格/瀑布流中所在的列，线性布局为 null
     * @return 该 item 的间隔，null 表示没有
     */
    @Nullable
    public abstract Decoration getItemOffsets(int position, @Nullable Integer spanIndex);

    @Nullable
    private Decoration decorationOf(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return null;
        Integer spanIndex = null;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (lp instanceof GridLayoutManager.LayoutParams) {
            spanIndex = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        } else if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        return getItemOffsets(position, spanIndex);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        Decoration decoration = decorationOf(view, parent);
        if (decoration == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Decoration decoration = decorationOf(child, parent);
            if (decoration == null) continue;
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            if (decoration.top > 0) decoration.drawItemOffsets(c, paint, l - decoration.left, t - decoration.top, r + decoration.right, t);
            if (decoration.bottom > 0) decoration.drawItemOffsets(c, paint, l - decoration.left, b, r + decoration.right, b + decoration.bottom);
            if (decoration.left > 0) decoration.drawItemOffsets(c, paint, l - decoration.left, t, l, b);
            if (decoration.right > 0) decoration.drawItemOffsets(c, paint, r, t, r + decoration.right, b);
        }
    }

    /** 一个 item 四边的间隔（px） */
    public abstract static class Decoration {
        private int left;
        private int right;
        private int top;
        private int bottom;

        public int getLeft() { return left; }

        public void setLeft(int left) { this.left = left; }

        public int getRight() { return right; }

        public void setRight(int right) { this.right = right; }

        public int getTop() { return top; }

        public void setTop(int top) { this.top = top; }

        public int getBottom() { return bottom; }

        public void setBottom(int bottom) { this.bottom = bottom; }

        /** 在间隔区域 (left, top, right, bottom) 上作画 */
        public abstract void drawItemOffsets(Canvas canvas, Paint paint, int left, int top, int right, int bottom);
    }

    /** 纯色间隔 */
    public static class ColorDecoration extends Decoration {
        private int decorationColor;

        public int getDecorationColor() { return decorationColor; }

        public void setDecorationColor(int decorationColor) { this.decorationColor = decorationColor; }

        @Override
        public void drawItemOffsets(Canvas canvas, Paint paint, int left, int top, int right, int bottom) {
            if (decorationColor == 0) return;
            paint.setColor(decorationColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
}
