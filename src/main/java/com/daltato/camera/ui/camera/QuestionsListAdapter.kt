/*
 * Shows video questions in a RecyclerView through data binding. The adapter holds its own mutable
 * list. setNewData replaces that list's contents and triggers a full redraw, and onBindViewHolder
 * assigns each entry to its row's binding.
 */
package com.daltato.camera.ui.camera

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sellano.camera.R
import com.sellano.camera.databinding.CameraItemQuestionBinding
import com.daltato.camera.entity.VideoQuestionEntity

class QuestionsListAdapter(
    private val questions: MutableList<VideoQuestionEntity> = mutableListOf()
) : RecyclerView.Adapter<QuestionsListAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val question = questions[position]
        holder.binding.question = question
        // Applies the binding right away so a recycled row does not briefly show its previous
        // question.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CameraItemQuestionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.camera_item_question,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = questions.size

    inner class ViewHolder(
        val binding: CameraItemQuestionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    fun setNewData(list: List<VideoQuestionEntity>) {
        /**
         * The entries are copied into the adapter's own list, so later changes to the caller's
         * list are not seen; notifyDataSetChanged then rebinds every row.
         */
        questions.clear()
        questions.addAll(list)
        notifyDataSetChanged()
    }
}
