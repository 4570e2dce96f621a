/*
 * Binds each ClassifyEntity into an item_puzzle_more_function row by setting the layout's item
 * variable through data binding.
 */
package com.daltato.water_camera.watermark.ui.dialog.pizzle_function.adapter

import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.ItemPuzzleMoreFunctionBinding
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity.ClassifyEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PuzzleMoreFunctionAdapter :
    BaseQuickAdapter<ClassifyEntity, BaseDataBindingHolder<ItemPuzzleMoreFunctionBinding>>(
            R.layout.item_puzzle_more_function
    ) {

    override fun convert(
            holder: BaseDataBindingHolder<ItemPuzzleMoreFunctionBinding>, item: ClassifyEntity
    ) {
        // Safe calls skip a holder without a binding; executePendingBindings then applies the new
        // item now instead of on the next frame, so a recycled row does not briefly show its old
        // item.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }
}
