/*
 * Minimal row holder; MultipleViewAdapter.bindView fills its itemView.
 */
package com.daltato.widget.pick.multiple.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
