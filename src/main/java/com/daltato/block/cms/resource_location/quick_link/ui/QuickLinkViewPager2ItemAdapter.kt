/*
 * Binds each quick link on one page together with its matching red dot and a click handler that
 * forwards to the callback passed in by the pager adapter.
 */
package com.daltato.block.cms.resource_location.quick_link.ui

import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.QuickLinkViewpagerItemBinding
import com.daltato.model.cms.resource_location.entity.QuickLinkSREntity
import com.daltato.model.reddot.RedDotEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class QuickLinkViewPager2ItemAdapter(
    val clickListener: (QuickLinkSREntity) -> Unit) : BaseQuickAdapter<QuickLinkSREntity, BaseDataBindingHolder<QuickLinkViewpagerItemBinding>>(R.layout.quick_link_viewpager_item, mutableListOf<QuickLinkSREntity>()) {
    var redDots: List<RedDotEntity>? = null
    override fun convert(
        holder: BaseDataBindingHolder<QuickLinkViewpagerItemBinding>,
        item: QuickLinkSREntity
    ) {
        holder.dataBinding?.item = item
        holder.dataBinding?.redDot = findRedDot(item.funcCode)
        holder.dataBinding?.clickHandler = ItemClickHandler()
        holder.dataBinding?.executePendingBindings()
    }

    fun findRedDot(functionCode: String?): RedDotEntity? {
        // If no list has been set, no item gets a badge.
        val dots = redDots ?: return null
        // Returns the first dot whose functionCode equals the one given; a null code matches a dot
        // whose functionCode is also null.
        return dots.find { it.functionCode == functionCode }
    }

    /**
     * Declared inner so that layout clicks can reach this adapter's clickListener.
     */
    inner class ItemClickHandler {
        fun onItemClick(item: QuickLinkSREntity) {
            clickListener(item)
        }
    }
}
