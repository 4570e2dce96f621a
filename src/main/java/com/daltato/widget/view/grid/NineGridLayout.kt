package com.daltato.widget.view.grid

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltato.widget.view.R
import java.util.UUID

/**
 * 九宫格选图/上传控件：3 列，末尾为添加按钮，最多 maxNum 张。
 * 点击、删除、重传、新增的文件都通过 setGridEventListener 交给使用方，上传状态通过 uploadCallback 传回。
 */
class NineGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter = NineGridAdapter()
    private val recyclerView = RecyclerView(context)
    private var maxNum = DEFAULT_MAX
    private var imageStrategy: ImageStrategy? = null
    private var gridEventListener: ((NineEventType) -> Unit)? = null

    /** 上传状态回传，按 uploadToken 更新对应格子 */
    val uploadCallback: UploadCallback = UploadCallback { adapter.setUploadStatus(it) }

    /** 除添加按钮外的所有格子 */
    val allData: List<NineGridEntity>
        get() = adapter.data.filter { it.type != NineGridType.Add }

    /** 图片格子的地址（已上传用网络地址，否则本地路径） */
    val imageUrl: ArrayList<String>
        get() = ArrayList(allData.filter { it.type == NineGridType.Image }
            .mapNotNull { if (it.httpUrl.isNullOrEmpty()) it.localFileUrl else it.httpUrl })

    init {
        adapter.isAdd = true
        adapter.defaultColumns = maxNum
        adapter.itemAnimator = recyclerView.itemAnimator
        adapter.imageLoad = { url, image -> imageStrategy?.loadImage(image, url ?: "", 0) }
        adapter.itemClick = { item, position, view -> onItemClick(item, position, view.id) }
        recyclerView.layoutManager = GridLayoutManager(context, COLUMNS)
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        adapter.setData(arrayListOf())
    }

    private fun onItemClick(item: NineGridEntity, position: Int, viewId: Int) {
        val event = when (viewId) {
            R.id.ivDelete -> NineEventType.ItemDelClick(item, position)
            R.id.ivAgainImage, R.id.llVideoAgain -> NineEventType.ItemReUploadClick(item, position)
            else -> if (item.type is NineGridType.Add) {
                NineEventType.AddClick(maxNum - allData.size)
            } else {
                NineEventType.ItemRootClick(item, position)
            }
        }
        gridEventListener?.invoke(event)
    }

    fun setMaxNum(maxNum: Int) {
        this.maxNum = maxNum
        adapter.defaultColumns = maxNum
    }

    fun setImageLoad(imageLoad: ImageStrategy) {
        imageStrategy = imageLoad
        adapter.notifyDataSetChanged()
    }

    fun setGridEventListener(listener: (NineEventType) -> Unit) {
        gridEventListener = listener
    }

    /**
     * 添加本地图片，每张生成新的 uploadToken，并发出 UploadFile 事件由使用方上传；超出 maxNum 的忽略。
     */
    fun addData(localPaths: List<String>?) {
        localPaths?.forEach { path ->
            if (allData.size >= maxNum) return
            val entity = NineGridEntity(
                type = NineGridType.Image,
                localFileUrl = path,
                uploadToken = UUID.randomUUID().toString()
            )
            adapter.addData(entity)
            gridEventListener?.invoke(NineEventType.UploadFile(entity))
        }
    }

    private companion object {
        const val COLUMNS = 3
        const val DEFAULT_MAX = 9
    }
}
