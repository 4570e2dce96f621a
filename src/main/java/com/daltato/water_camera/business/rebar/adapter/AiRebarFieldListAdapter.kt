/*
 * Two-type list of watermark fields. Type 0 rows show a switch icon, title and content. Type 1
 * rows show a title and a horizontal nested AiRebarSingleAdapter built from the field's
 * comma-separated content, with one option selected. The chosen option is stored per wm_id through
 * CameraKVData and restored on the next build. Picking an option while the last SOURCE_SINGLE
 * field is closed opens that field, reports it to listener, and redraws the whole list.
 */
package com.daltato.water_camera.business.rebar.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.qrcode.ResourceUtils
import app.watermark.SourceType
import com.daltato.water_camera.R
import com.daltato.water_camera.business.rebar.entity.AiBarSingleEntity
import com.daltato.water_camera.watermark.key.CameraKVData
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltato.wm.entity.NewWaterItemBean
import multiitem.AiRebarMultiItem

/**
 * 水印内容列表
 */
class AiRebarFieldListAdapter : BaseMultiItemQuickAdapter<AiRebarMultiItem, BaseViewHolder>() {

    //单选字段被自动打开时回调
    var listener :((NewWaterItemBean?)-> Unit) ?=null
    /**
     * The layout is picked from each item's type, so AiRebarMultiItem must report 0 or 1; taps on
     * llSwitch go to the child-click listener.
     */
    init {
        addItemType(0, R.layout.wm_layout_item_ai_rebar_append_detail)
        addItemType(1, R.layout.wm_layout_item_ai_mark_edit_list_content)
        addChildClickViewIds(R.id.llSwitch)

    }


    override fun convert(holder: BaseViewHolder, item: AiRebarMultiItem) {
        val wm = item.bean
        when (holder.itemViewType) {
            0 -> {
                bindDetailItem(holder, wm)
            }
            1 -> {
                bindSingleList(holder, wm)
            }
        }

    }


    private fun bindDetailItem(holder: BaseViewHolder, wm: NewWaterItemBean) {
        holder.setImageResource(R.id.ivSwitch, if (wm.isOpen) R.mipmap.wm_icon_ai_switch_open else R.mipmap.wm_icon_ai_switch_close)
        // An open field whose switch is not editable replaces the open icon set just above.
        if (wm.isOpen and wm.isEditSwitch.not()) {
            holder.setImageResource(R.id.ivSwitch, R.mipmap.wm_icon_ai_switch_enable)
        }
        val ivShowMore = holder.getView<ImageView>(R.id.ivShowMore)
        // Time and result fields get no show-more arrow.
        ivShowMore.visibility = if(wm.type == SourceType.SOURCE_TIME.value || wm.type == SourceType.SOURCE_RESULT.value) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.setText(R.id.tvTitle, wm.title)
        val tvContent: TextView = holder.getView(R.id.tvContent)
        tvContent.text = wm.content
        tvContent.setTextColor(if (wm.isOpen) ResourceUtils.getColor2(context, R.color.black444649) else ResourceUtils.getColor2(context, R.color.black35))
        // A result field with no content shows a fixed placeholder instead of blank text.
        if (wm.content.isNullOrEmpty().and(wm.type == SourceType.SOURCE_RESULT.value)) {
            tvContent.text = "0根"
        }

    }

    private fun bindSingleList(holder: BaseViewHolder, wm: NewWaterItemBean) {

        holder.setImageResource(R.id.ivSwitch, if (wm.isOpen) R.mipmap.wm_icon_ai_switch_open else R.mipmap.wm_icon_ai_switch_close)
        holder.setText(R.id.tvTitle, wm.title)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        // The option list is built on the first bind of this view and whenever it is bound to a
        // different field. Other binds only update its colour style and redraw it.
        if(rv.adapter == null || rv.tag != wm.wm_id) {
            // The tag records which field's options the nested list holds, so a recycled view
            // bound to another wm_id is rebuilt.
            rv.tag = wm.wm_id
            val aiRebarSingleAdapter = AiRebarSingleAdapter()
            aiRebarSingleAdapter.blueStyle = wm.isOpen
            // Only the first option equal to the stored choice is selected: for content "A,B,A"
            // with "A" stored, only the first A is marked.
            var isExist = false
            val list = wm.content?.split(",")?.map {
                val entity = AiBarSingleEntity(wm.isOpen, false, it)
                if(isExist || entity.content != CameraKVData.getRebarSingle(wm.wm_id)){
                    entity.select = false
                } else{
                    isExist = true
                    entity.select = true
                }
                entity
            }?.toMutableList()
            // With no stored match, the first option is selected and saved; with no options an
            // empty string is stored.
            if(isExist.not()){
                list?.getOrNull(0)?.select = true
                CameraKVData.saveRebarSingle(wm.wm_id,list?.getOrNull(0)?.content ?: "")
            }
            aiRebarSingleAdapter.setNewInstance(list)
            // Clears every option, selects the tapped one and saves it for this wm_id.
            aiRebarSingleAdapter.setOnItemClickListener { adapter, view, position ->
                val array =aiRebarSingleAdapter.data
                array.forEach {
                    it.select = false
                }
                aiRebarSingleAdapter.data[position].select = true
                CameraKVData.saveRebarSingle(wm.wm_id, aiRebarSingleAdapter.data[position].content)
                // Unqualified data here is this outer adapter's list, not the nested one, and the
                // last SOURCE_SINGLE item is the one used.
                val singleItem = data.findLast { it.bean.type == SourceType.SOURCE_SINGLE.value }
                if (singleItem?.bean?.isOpen == true) {
                    aiRebarSingleAdapter.notifyDataSetChanged()
                } else {
                    // Opening the field and redrawing the outer list rebinds this row; its tag
                    // still matches, so the else branch below only switches the nested list to
                    // blue style.
                    singleItem?.bean?.isOpen = true
                    listener?.invoke(singleItem?.bean)
                    notifyDataSetChanged()
                }
            }
            rv.adapter = aiRebarSingleAdapter
            rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            // If the existing adapter is not an AiRebarSingleAdapter, the cast gives null and
            // nothing is refreshed.
            val adapter = rv.adapter as? AiRebarSingleAdapter
            adapter?.blueStyle = wm.isOpen
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same effect as assigning listener directly.
     */
    fun setOpenListener(listen: (NewWaterItemBean?) -> Unit) {
        listener = listen
    }

}
