/*
 * Gives grid items spacing that is shared between neighbours, so that every column ends up with
 * the same total horizontal inset.
 */
package com.daltato.widget.view.grid

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val context: Context, private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val recyclerViewItemPosition = parent.getChildAdapterPosition(view)
        val column = recyclerViewItemPosition % spanCount // item column
        val row = recyclerViewItemPosition / spanCount // item row

        // For spacing 30 and spanCount 3: column 0 gets left 0 and right 20, column 1 gets left 10
        // and right 10, and column 2 gets left 20 and right 0. Each column's insets total 20.
        val left = spacing * column / spanCount
        outRect.left = left
        outRect.right = spacing - (column + 1) * spacing / spanCount

        outRect.top = row * spacing / spanCount
        outRect.bottom = spacing - (row + 1) * spacing / spanCount
    }
}
