/*
 * Backs a RecyclerView grid of image and video entries with upload state, binding each row from
 * the shared data list. addData, setData and deletions change the list, then filterData appends or
 * drops the trailing add tile, and then the adapter is notified. setUploadStatus finds an entry by
 * upload token, updates its status and rebinds every row, so the row's progress, retry and badge
 * views follow that status. Taps go to itemClick together with the tapped view, and images are
 * drawn through the imageLoad callback.
 */
package com.daltato.widget.view.grid

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.daltato.widget.image.ProgressImageView
import com.daltato.widget.view.R
import com.daltato.widget.view.extend.addCopy

class NineGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list the rows are bound from; when the add tile is present, it is one of these entries.
     */
    val data = arrayListOf<NineGridEntity>()
    /**
     * Receives the local path, or the remote URL when no local path is set, and the view to draw
     * into; it does nothing by default.
     */
    var imageLoad: ((data: String?, image: ImageView) -> Unit) = { _, _, -> }
    /**
     * Called for taps on the image, retry, video badge and delete views; the view argument tells
     * which one was tapped.
     */
    var itemClick: ((data: NineGridEntity, position: Int, view: View) -> Unit) = { _, _, _ -> }
    /**
     * When set and running, delete taps are ignored.
     */
    var itemAnimator: RecyclerView.ItemAnimator? = null

    //默认列数 默认3列
    var defaultColumns: Int = 3
    /**
     * A width of 0 keeps the layout width, and a height of 0 makes the tile as high as it is wide.
     */
    var ivWidth = 0
    var ivHeight = 0
    /**
     * Edit mode shows delete buttons and keeps an add tile while there is room.
     */
    var isAdd = false
    /**
     * Compares size minus one with defaultColumns. With 3 columns, three images plus the add tile
     * give 4 - 1 = 3 >= 3, so the tile is dropped; two images plus the tile give 2, so it stays.
     * Below the limit in edit mode, a missing add tile is appended at the end.
     */
    private fun filterData() {
        Log.e("执行filterData","filterData="+data.size)
        if (data.size - 1 >= defaultColumns) {
            val newData = arrayListOf<NineGridEntity>()
            for (i in data) {
                if (i.type != NineGridType.Add) {
                    newData.add(i)
                }
            }
            data.clear()
            data.addAll(newData)
            Log.e("当前数据=", newData.toString())
        }else {
            if (isAdd && !isHaveAdd()) {
                val firstIndex = if (data.size > 0) {
                    data.size
                } else {
                    0
                }
                data.add(firstIndex, NineGridEntity(type = NineGridType.Add))
            }
        }
    }

    /**
     * Returns the first entry whose uploadToken matches, or null when none does.
     */
    private fun getItemToken(token: String): NineGridEntity? {
        data.forEach {
            if (it.uploadToken == token) {
                return it
            }
        }
        return null
    }

    private fun isHaveAdd(): Boolean {
        data.asSequence().forEach {
            if (it.type == NineGridType.Add) {
                return true
            }
        }
        return false
    }

    /**
     * Applies ivWidth and ivHeight to the view; for example, ivWidth 0, ivHeight 0 and a layout
     * width of 120 give a 120 by 120 tile.
     */
    private fun setImageViewParams(view: View) {
        val layoutParams = view.layoutParams
        //宽高与配置相同就认为没有必要更新
        if (ivWidth == layoutParams.width && ivHeight == layoutParams.height) {
            return
        }
        val radioWidth = if (ivWidth == 0) {
            layoutParams.width
        } else {
            ivWidth
        }
        val radioHeight = if (ivHeight == 0) {
            radioWidth
        } else {
            ivHeight
        }
        layoutParams.width = radioWidth
        layoutParams.height = radioHeight
        view.layoutParams = layoutParams
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(item: NineGridEntity) {
        if (isAdd && data.size > 0) {
            data.add(0, item)
        } else {
            data.add(item)
        }
        filterData()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val ivImg = holder.itemView.findViewById<ProgressImageView>(R.id.ivImg)!!
        val ivDelete = holder.itemView.findViewById<ImageView>(R.id.ivDelete)!!
        val llVideoAgain = holder.itemView.findViewById<LinearLayout>(R.id.llVideoAgain)!!
        val rlPro = holder.itemView.findViewById<RelativeLayout>(R.id.rlPro)!!
        val ivAgainImage = holder.itemView.findViewById<ImageView>(R.id.ivAgainImage)!!
        val progress = holder.itemView.findViewById<ProgressBar>(R.id.progress)!!
        val ivVideoSu = holder.itemView.findViewById<ImageView>(R.id.ivVideoSu)!!
        holder.itemView.findViewById<ConstraintLayout>(R.id.clLayout)!!
        //设置成同一高宽
        setImageViewParams(ivImg)
        //根据配置来决定删除按钮
        ivDelete.visibility = if (!isAdd) {
            View.GONE
        } else {
            if (isAdd && item.type is NineGridType.Add) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
        Log.e("isAdd", "${isAdd},${ivDelete.visibility}")
        // A failed upload offers a retry view that matches the entry type: the video row for
        // videos and the image overlay for images.
        llVideoAgain.visibility = if (item.uploadStats is UploadStatus.OnFailure && item.type is NineGridType.Video) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivAgainImage.visibility = if (item.uploadStats is UploadStatus.OnFailure && item.type
            is NineGridType.Image
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        rlPro.visibility = if (item.uploadStats is UploadStatus.OnProgress) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // In edit mode the video badge waits for a finished upload or a URL in httpUrl; outside
        // edit mode every video shows it.
        ivVideoSu.visibility = if ((if (isAdd) ((item.uploadStats is UploadStatus.OnSuccess || NineGridUtils.isURL(item.httpUrl)) && item.type is NineGridType.Video) else item.type is NineGridType.Video)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (item.type is NineGridType.Add) {
            ivImg.setImageResource(R.drawable.common_ic_upload_tips)
        } else {
            //图片
            imageLoad.invoke(
                if (item.localFileUrl.isNullOrEmpty()) item.httpUrl else item.localFileUrl,
                ivImg
            )
        }
        //删除事件
        ivDelete.setOnClickListener {
            // Taps during an item animation are dropped, so no removal starts while earlier ones
            // are still settling.
            if (itemAnimator?.isRunning == true) {
                return@setOnClickListener
            }
            // The entry is removed before itemClick runs. filterData may then bring the add tile
            // back at the end, which is notified as inserted, and the full range is rebound so the
            // captured positions refresh.
            val oldSize = data.size
            data.removeAt(position)
            itemClick.invoke(item, position, it)
            filterData()
            notifyItemRemoved(position)
            // The sizes match only when the removal was offset by filterData appending the add
            // tile again.
            if (data.size == oldSize) notifyItemInserted(data.size - 1)
            notifyItemRangeChanged(0, data.size)
        }
        ivImg.setOnClickListener {
            itemClick.invoke(item, position, it)
        }
        ivAgainImage.setOnClickListener {
            itemClick.invoke(item, position, it)
        }
        llVideoAgain.setOnClickListener {
            itemClick.invoke(item, position, it)
        }
        ivVideoSu.setOnClickListener {
            itemClick.invoke(item, position, it)
        }
        // The bar stops at 90 while uploading and jumps to 100 on success, which also copies the
        // returned URL into httpUrl.
        when (val uploadStats = item.uploadStats) {
            is UploadStatus.OnProgress -> {
                progress.progress = if (uploadStats.progress < 90) {
                    uploadStats.progress
                } else {
                    90
                }
            }
            is UploadStatus.OnSuccess -> {
                progress.progress = 100
                item.httpUrl = uploadStats.url
            }
            is UploadStatus.OnFailure -> {
            }
            is UploadStatus.OnCancel -> {
            }
            else -> {}
        }
    }


    /**
     * Every row inflates the same layout, and viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val defView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_nine_grid, parent, false)
        return NineGridAdapter.NineGridViewHolder(defView)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<NineGridEntity>) {
        Log.e("执行setData","setData=${list.size}")
        val firstIndex = if (isAdd && data.size > 0) {
            data.size - 1
        } else {
            data.size
        }
        data.addAll(firstIndex, list)
        filterData()
        notifyDataSetChanged()
    }


    /**
     * A token with no matching entry changes nothing, and OnCancel never changes an entry, yet
     * every row is still rebound.
     */
    fun setUploadStatus(status: UploadStatus) {
        when (status) {
            is UploadStatus.OnProgress -> {
                getItemToken(status.uploadToken)?.uploadStats = status
            }
            is UploadStatus.OnSuccess -> {
                val itemToken = getItemToken(status.uploadToken)
                itemToken?.run {
                    this.uploadStats = status
                }
                // On success, the entry's data and status.data are passed to addCopy, and the
                // result is stored as a mutable map.
                itemToken?.data = itemToken?.data.addCopy(status.data).toMutableMap()
            }
            is UploadStatus.OnFailure -> {
                getItemToken(status.uploadToken)?.run {
                    this.uploadStats = status
                }
            }
            is UploadStatus.OnCancel -> {}
            else -> {}
        }
        notifyItemRangeChanged(0, data.size)
    }

    /**
     * Holds no view references; onBindViewHolder looks up each child view again on every bind.
     */
    class NineGridViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
