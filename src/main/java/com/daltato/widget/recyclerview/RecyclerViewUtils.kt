/*
 * Stateless helpers that add a horizontal divider to a RecyclerView passed in, or turn off its
 * change animations.
 */
package com.daltato.widget.recyclerview

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

object RecyclerViewUtils {

    /**
     * Each call adds one more decoration, so repeated calls stack dividers.
     */
    fun addItemDecorationLine(recyclerView: RecyclerView, @ColorRes colorRes: Int, marginStart: Int, marginEnd: Int) {
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .margin(marginStart, marginEnd)
                .colorResId(colorRes)
                .build())
    }

    fun removeItemAnimation(recyclerView: RecyclerView) {
        // The cast throws for animators of any other type. With no animator, nothing is changed.
        val defaultItemAnimator: DefaultItemAnimator? = recyclerView.itemAnimator as DefaultItemAnimator?
        defaultItemAnimator?.supportsChangeAnimations = false
    }
}
