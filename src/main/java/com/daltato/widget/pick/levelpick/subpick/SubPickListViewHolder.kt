/*
 * Wraps a data binding as a RecyclerView row, using the binding's root as the item view so rows
 * can bind through it.
 */
package com.daltato.widget.pick.levelpick.subpick

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SubPickListViewHolder constructor(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun newInstance(binding: ViewDataBinding): SubPickListViewHolder {
            return SubPickListViewHolder(binding)
        }

    }

}
