/*
 * Binds each remark string into its row layout, putting the whole string as the text of the
 * tvItemRemark view.
 */
package com.daltato.wm.business.edit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltato.wm.R
import com.daltato.wm.databinding.WmLayoutItemHistoryRemarkBinding

class RemarkHistoryAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<WmLayoutItemHistoryRemarkBinding>>(R.layout.wm_layout_item_history_remark) {
    override fun convert(
        holder: BaseDataBindingHolder<WmLayoutItemHistoryRemarkBinding>,
        item: String
    ) {
        // No data-binding variables are set, so the text goes in by view id.
        holder.setText(R.id.tvItemRemark, item)
    }
}
