/*
 * Binds each ListBen row of the bottom chooser to its data-binding layout. convert sets the item
 * on the row binding and runs pending bindings at once, so the row shows the current isChoose
 * state after a notify call. A null binding skips both steps.
 */
package com.daltato.feature_block.common_dialog.bottom_dialog

import com.daltato.feature_block.common_dialog.R
import com.daltato.feature_block.common_dialog.databinding.CommonItemChooseBottomBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

internal class ChooseBottomDialogAdapter : BaseQuickAdapter<ListBen, BaseDataBindingHolder<CommonItemChooseBottomBinding>>(
    R.layout.common_item_choose_bottom
) {
    override fun convert(holder: BaseDataBindingHolder<CommonItemChooseBottomBinding>, item: ListBen) {
        holder.dataBinding?.setItem(item)
        holder.dataBinding?.executePendingBindings()
    }
}
