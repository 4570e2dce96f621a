/*
 * Backs a gallery-style banner list that loops only when there are more than two banners. It does
 * this by reporting Int.MAX_VALUE items and mapping each position back with a modulo. Binding
 * works like the single-banner adapter: item, matching red dot, ClickHandler and position. It also
 * adds a larger start margin for the first position. Clicks upload a tracking event and then call
 * the listener, which must be given in the constructor.
 */
package com.daltato.block.cms.resource_location.banner.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.CmsItemGalleryBannerBinding
import com.daltato.model.cms.resource_location.entity.BannerSREntity
import com.daltato.model.reddot.RedDotEntity
import com.daltato.worknew.resourceeventtracing.event.ResourceTraceEvent

class GalleryBannerAdapter(val clickListener: (BannerSREntity) -> Unit) :
    RecyclerView.Adapter<GalleryBannerAdapter.BannerHolder>() {

    private var banners: List<BannerSREntity>? = null
    private var redDotEntities: List<RedDotEntity>? = null
    /**
     * Up to two banners are shown as they are, without looping. For example, 2 banners give 2
     * items, while 3 give Int.MAX_VALUE.
     */
    override fun getItemCount(): Int = banners?.let {
        if (it.size > 2) {
            Int.MAX_VALUE
        } else {
            it.size
        }
    } ?: 0

    /**
     * Applies the same position mapping as getItemCount. For 4 banners, position 9 gives 9 rem 4 =
     * 1. When there are two or fewer banners, it returns null for any position outside the list.
     */
    fun getBanner(position: Int): BannerSREntity? {
        val size = banners?.size ?: 0
        return if (size > 2) {
            banners?.getOrNull(position.rem(size))
        } else {
            banners?.getOrNull(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<BannerSREntity>?) {
        banners = list
        notifyDataSetChanged()
    }

    /**
     * The first entity whose functionCode equals the code wins. A null code matches an entity
     * whose code is also null.
     */
    fun findRedDot(functionCode: String?): RedDotEntity? {
        return redDotEntities?.firstOrNull { it?.functionCode == functionCode }
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val itemBinding =
            DataBindingUtil.getBinding<CmsItemGalleryBannerBinding>(holder.itemView)
        banners?.apply {
            get(position % size).let {
                itemBinding?.setItem(it)
                itemBinding?.setRedDot(findRedDot(it?.funcCode))
                itemBinding?.setClickHandler(ClickHandler())
                itemBinding?.setPosition(holder.layoutPosition)
                // Only the first adapter position gets 12; every later position, including repeats
                // of the first banner in looping mode, gets 7.
                itemBinding?.setMarginStart(if (holder.layoutPosition == 0) 12f else 7f)
            }
        }
        itemBinding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder = BannerHolder(
        DataBindingUtil.inflate<CmsItemGalleryBannerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cms_item_gallery_banner,
            parent,
            false
        ).root
    )

    /**
     * Does not notify the adapter. New red dots appear only on rows bound after this call.
     */
    fun setRedDotEntities(entities: List<RedDotEntity>?) {
        this.redDotEntities = entities
    }

    inner class ClickHandler {

        /**
         * 点击事件处理
         *
         * @param layoutPosition 条目位置
         * @param item           点击的条目
         */
        fun onClick(layoutPosition: Int, item: BannerSREntity) {
            // Reports the 1-based adapter position. In looping mode this can exceed the number of
            // banners.
            ResourceTraceEvent.UserCenterBannerClick(
                layoutPosition + 1,
                item.title
            ).upload()
            clickListener.invoke(item)
        }
    }


    inner class BannerHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
    }
}
