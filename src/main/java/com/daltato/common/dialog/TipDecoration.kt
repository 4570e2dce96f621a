/*
 * Spaces the rows of CommonVirtualCallDialog's tip list with a transparent 10dp gap below each
 * item except the last.
 */
package com.daltato.common.dialog

import android.graphics.Color
import com.daltato.widget.recyclerview.itemdecoration.UniversalItemDecoration
import app.screen.DensityUtils

class TipDecoration(private val adapter: CommonVirtualCallDialog.TipsAdapter, private val dialog: CommonVirtualCallDialog) :
    UniversalItemDecoration() {
    override fun getItemOffsets(position: Int, itemCount: Int?): UniversalItemDecoration.Decoration {
        val itemDecoration = UniversalItemDecoration.ColorDecoration()
        itemDecoration.apply {
            decorationColor = Color.TRANSPARENT
            // With 3 tips, positions 0 and 1 get the gap and position 2 gets none; the size comes
            // from adapter.data, not itemCount.
            if (position < adapter.data.size - 1) {
                bottom = DensityUtils.dp2px(dialog.context, 10F)
            }
        }
        return itemDecoration
    }
}
