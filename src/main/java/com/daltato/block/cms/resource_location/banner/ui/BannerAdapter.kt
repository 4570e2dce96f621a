/*
 * Backs a banner carousel. When there is more than one banner, it loops by reporting Int.MAX_VALUE
 * items and mapping each position back to a banner with a modulo. Each bound row gets its banner,
 * the first red dot whose functionCode matches the banner's funcCode, a fresh ClickHandler and its
 * layout position, all through data binding. A click uploads a tracking event and then calls the
 * listener set with setClickListener.
 */
package com.daltato.block.cms.resource_location.banner.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.daltato.block.cms.R
import com.daltato.block.cms.databinding.CmsItemFillBannerBinding
import com.daltato.model.cms.resource_location.entity.BannerSREntity
import com.daltato.model.reddot.RedDotEntity
import com.daltato.worknew.resourceeventtracing.event.ResourceTraceEvent

class BannerAdapter : RecyclerView.Adapter<BannerAdapter.BannerHolder>() {

    private var banners: List<BannerSREntity>? = null
    private var redDotEntities: List<RedDotEntity>? = null

    /**
     * Bound into each row's layout. It first uploads the click trace with a 1-based position, then
     * calls the listener. When no listener is set, only the trace is sent.
     */
    inner class ClickHandler {

        fun onClick(
            layoutPosition: Int,
            item: BannerSREntity
        ) {
            ResourceTraceEvent.UserCenterBannerClick(
                layoutPosition + 1,
                item.title
            ).upload()
            clickListener?.invoke(item)
        }
    }

    private var clickListener: ((BannerSREntity) -> Unit)? = null
    /**
     * Returns the first match. A null code matches an entity whose functionCode is also null.
     */
    fun findRedDot(functionCode: String?): RedDotEntity? {
        return redDotEntities?.firstOrNull { it?.functionCode == functionCode }
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val itemBinding =
            DataBindingUtil.getBinding<CmsItemFillBannerBinding>(holder.itemView)
        banners?.apply {
            get(position % size).let {
                itemBinding?.setItem(it)
                itemBinding?.setRedDot(findRedDot(it?.funcCode))
                itemBinding?.setClickHandler(ClickHandler())
                // This is the adapter position. In looping mode it can be far larger than the
                // number of banners, and it is what the click trace reports.
                itemBinding?.setPosition(holder.layoutPosition)
            }
        }
        itemBinding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {

        val binding = DataBindingUtil.inflate<CmsItemFillBannerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cms_item_fill_banner,
            parent,
            false
        )
        return BannerHolder(binding.root)
    }

    fun setClickListener(clickListener: (BannerSREntity) -> Unit) {
        this.clickListener = clickListener
    }

    /**
     * Does not notify the adapter, so rows that are already bound keep their old red dots until
     * they are bound again, for example after setData.
     */
    fun setRedDotEntities(entities: List<RedDotEntity>?) {
        this.redDotEntities = entities
    }

    /**
     * A single banner gives 1 and does not loop. An empty or null list gives 0.
     */
    override fun getItemCount(): Int {
        return banners?.let {
            if (it.size > 1) {
                Int.MAX_VALUE
            } else {
                it.size
            }
        } ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(banners: List<BannerSREntity>?) {
        this.banners = banners
        notifyDataSetChanged()
    }

    inner class BannerHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {

    }

}
