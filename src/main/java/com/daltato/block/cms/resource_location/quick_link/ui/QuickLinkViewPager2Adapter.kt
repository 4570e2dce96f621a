/*
 * Shows each quick-link block as one page, and gives every page its own item adapter that shares
 * the click callback and the red-dot list.
 */
package com.daltato.block.cms.resource_location.quick_link.ui

import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.QuickLinkFragmentViewpagerAdapterBinding
import com.daltato.model.cms.resource_location.entity.QuickLinkRLEntity
import com.daltato.model.cms.resource_location.entity.QuickLinkSREntity
import com.daltato.model.reddot.RedDotEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class QuickLinkViewPager2Adapter(
    private val clickListener: (QuickLinkSREntity) -> Unit,
    private val list: List<QuickLinkRLEntity>
) : BaseQuickAdapter<QuickLinkRLEntity, BaseDataBindingHolder<QuickLinkFragmentViewpagerAdapterBinding>>(R.layout.quick_link_fragment_viewpager_adapter, list.toMutableList()) {

    var redDots: List<RedDotEntity>? = null

    override fun convert(
        holder: BaseDataBindingHolder<QuickLinkFragmentViewpagerAdapterBinding>,
        item: QuickLinkRLEntity
    ) {
        // A new item adapter is built on every bind, so a reused page never keeps items from an
        // earlier page.
        val adapter = QuickLinkViewPager2ItemAdapter(clickListener)
        // Red dots are read at bind time; changing redDots later only reaches pages bound
        // afterwards.
        adapter.redDots = redDots
        adapter.setNewInstance(item.list?.toMutableList())
        holder.dataBinding?.setAdapter(adapter)
        holder.dataBinding?.executePendingBindings()
    }
}
