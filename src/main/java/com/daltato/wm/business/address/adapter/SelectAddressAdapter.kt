/*
 * Lists address results in two row layouts, chosen by item type: 0 for a POI result with distance,
 * snippet and a common-used toggle, 1 for a custom address showing only a title. Both layouts
 * highlight the row whose poiId equals selectedLocation's poiId. Taps on the set-common and delete
 * buttons are reported through the adapter's child click listener.
 */
package com.daltato.wm.business.address.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.wm.R
import com.daltato.wm.entity.AddressEntity
import com.daltato.wm.entity.NewMarkLocation
import app.util.isNotNullOrEmpty

class SelectAddressAdapter : BaseMultiItemQuickAdapter<AddressEntity, BaseViewHolder>() {

    /**
     * Null means no selection; rows are compared to it by poiId and recolor only when rebound.
     */
    var selectedLocation: NewMarkLocation? = null

    init {
        addChildClickViewIds(R.id.tvSetCommonUsed, R.id.tvDelete)
        // Each AddressEntity's item type must be 0 or 1 to get one of these layouts.
        addItemType(0, R.layout.wm_layout_item_select_address)
        addItemType(1, R.layout.wm_layout_item_select_custom_address)
    }

    /**
     * Any other view type falls to the empty branch and is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: AddressEntity) = when (holder.itemViewType) {
        0 -> {
            convertSelectAddress(holder, item)
        }
        1 -> {
            convertCustomAddress(holder, item)
        }
        else -> {
        }
    }

    fun convertSelectAddress(holder: BaseViewHolder, entity: AddressEntity) {
        // For example, a distance of 120 with a snippet gives "120米," followed by the snippet;
        // with an empty snippet it stays "120米".
        var text = "${entity.poiItem.distance}米"
        if (entity.poiItem.snippet.isNotNullOrEmpty()) {
            text += ",${entity.poiItem.snippet}"
        }

        // Visibility is set on every bind so that a recycled view does not keep a hidden or shown
        // state from an earlier row.
        holder.itemView.visibility = if (entity.poiItem.cityName.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        holder.setText(R.id.tvSelectCity, entity.poiItem.title)
        holder.setText(R.id.tvSelectAddress, text)

        if (selectedLocation == null) holder.setTextColorRes(R.id.tvSelectCity, R.color.colorBlack33)
        else {
            // Reached only when selectedLocation is non-null, as checked just above.
            if (selectedLocation!!.poiId == entity.poiItem.poiId) {
                holder.setTextColorRes(R.id.tvSelectCity, R.color.colorPrimary)
            } else {
                holder.setTextColorRes(R.id.tvSelectCity, R.color.colorBlack33)
            }
        }

        holder.getView<View>(R.id.tvCommonUsed).visibility = if (entity.isCommonUsed) View.VISIBLE else View.GONE
        // The button style and label flip with isCommonUsed, so the same view offers either
        // unsetting or setting the common-used state.
        if (entity.isCommonUsed) {
            holder.setTextColor(R.id.tvSetCommonUsed, Color.parseColor("#80000000"))
            holder.setBackgroundResource(R.id.tvSetCommonUsed, R.drawable.shape_40000000_stroke_radius_16)
            holder.setText(R.id.tvSetCommonUsed, "取消常用")
        } else {
            holder.setTextColorRes(R.id.tvSetCommonUsed, R.color.colorPrimary)
            holder.setBackgroundResource(R.id.tvSetCommonUsed, R.drawable.shape_colorprimary_stroke_radius_16)
            holder.setText(R.id.tvSetCommonUsed, "设为常用")
        }
    }

    fun convertCustomAddress(holder: BaseViewHolder, entity: AddressEntity) {
        holder.setText(R.id.tvAddress, entity.poiItem.title)
        // With a null selection the left side is null, so this matches only a row whose poiId is
        // also null.
        if (selectedLocation?.poiId == entity.poiItem.poiId) {
            holder.setTextColorRes(R.id.tvAddress, R.color.colorPrimary)
        } else {
            holder.setTextColorRes(R.id.tvAddress, R.color.colorBlack33)
        }
    }


}
