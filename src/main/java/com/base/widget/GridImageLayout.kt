/*
 * Shows a grid of images, uploads each picture and tracks per-image upload progress. Paths given
 * to setNewData become ImageItems and are shown through ImageAdapter, which appends an add tile
 * while below its max count. When uploading is allowed, each item goes through uploadViewModel
 * with a token taken from the item's hash code. OssUploader callbacks post Handler messages
 * carrying that token to the host activity's main looper, where handleUploadMessage finds the
 * item, updates its progress, object key or failure flag, and refreshes the adapter. getOSSPaths
 * then collects the stored object keys.
 */
package com.base.widget

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.base.base.R
import com.base.model.YuPapUploadImageViewModel
import com.base.widget.grid.BaseGridViewAdapter
import com.daltato.widget.image.ProgressImageView
import text.regex.RegexUtils
import app.oss.OssUploader
import app.log.Logger

class GridImageLayout : FrameLayout {

    /**
     * Supplies the main looper for mHandler; mHandler is resolved lazily on first use, so if this
     * is null then, the handler stays null and upload callbacks post nothing.
     */
    private var hostActivity: ComponentActivity? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)


    private val spanCount = 3

    private var adapter: ImageAdapter? = null

    /**
     * When true, adding exactly one path while an item is selected replaces that item instead of
     * appending.
     */
    var replaceMode = false

    private val images = mutableListOf<ImageItem>()

    /**
     * Uploads run only when this is false and an upload view model is set, as checked by
     * canUpload.
     */
    var disableUpload = true

    private var uploadViewModel: YuPapUploadImageViewModel? = null

    /**
     * Index into images used by replaceSelected; -1 means no item is selected.
     */
    private var selectedIndex = -1

    /**
     * Returns only items that got a non-empty object key; empty whenever uploading is off, even if
     * images are shown.
     */
    fun getOSSPaths(): List<String> {
        val ossList = mutableListOf<String>()
        if (!canUpload()) {
            return ossList
        }
        images.forEach {
            if (!TextUtils.isEmpty(it.uploadUrl)) ossList.add(it.uploadUrl)
        }

        return ossList
    }

    /**
     * Rejects the whole batch, logging a message, when it would exceed the adapter's max count;
     * e.g. max 9 with 7 shown and 3 new adds none. New items start at progress 1. Every item not
     * marked failed is passed to startUpload, which skips those that already hold an object key.
     */
    private fun addImages(imageList: List<String>?) {
        if (replaceSelected(imageList)) return
        adapter?.let {
            if (imageList != null && imageList.size + images.size > it.maxCount()) {
                Logger.log("最多${it.maxCount()}张图片")
                return
            }
        }
        imageList?.forEach {
            if (!TextUtils.isEmpty(it)) images.add(ImageItem(url = it, progress = 1))
        }
        adapter?.setData(images)
        if (canUpload()) {
            images.forEach {
                if (!it.isUploadFailed) {
                    startUpload(it)

                }
            }
        }
    }

    /**
     * Each callback only packs the token and its payload into a Message under the KEY_DATA keys
     * and posts it to mHandler, so item state is changed on the main looper.
     */
    private fun createUploadCallback(): OssUploader.UploadCallback2 = object : OssUploader.UploadCallback2 {
        override fun onProgress(uploadToken: String, i: Int) {
            mHandler?.apply {
                Logger.log("Hander收到回调=" + i + "," + uploadToken)

                val msg = obtainMessage()
                msg.what = progressWhat
                msg.data = Bundle()
                msg.data.putString("KEY_DATA", uploadToken)
                msg.data.putInt("KEY_DATA_THREE", i)

                sendMessage(msg)
            }

        }

        override fun onSuccess(uploadToken: String, objKey: String) {
            mHandler?.apply {
                val msg = obtainMessage()
                msg.what = successWhat
                msg.data = Bundle()
                msg.data.putString("KEY_DATA", uploadToken)
                msg.data.putString("KEY_DATA_TWO", objKey)
                sendMessage(msg)
            }
        }

        override fun onFailure(uploadToken: String, msg: String) {
            Logger.log("failure")
            mHandler?.apply {
                val handlerMsg = obtainMessage()
                handlerMsg.what = failureWhat
                handlerMsg.data = Bundle()
                handlerMsg.data.putString("KEY_DATA", uploadToken)
                sendMessage(handlerMsg)
            }
        }

        override fun onCancel(uploadToken: String) {
            mHandler?.apply {
                val handlerMsg = obtainMessage()
                handlerMsg.what = cancelWhat
                handlerMsg.data = Bundle()
                handlerMsg.data.putString("KEY_DATA", uploadToken)

                sendMessage(handlerMsg)
            }
        }

    }

    /**
     * Applies only for a single non-empty path in replaceMode with a valid selectedIndex; it
     * resets the item's upload state so startUpload sends the new path, and returns true so
     * addImages does not append.
     */
    private fun replaceSelected(imageList: List<String>?): Boolean {
        if (imageList != null && imageList.size == 1 && replaceMode && !TextUtils.isEmpty(imageList.get(0)) && selectedIndex in 0 until images.size) {
            val item = images[selectedIndex]
            item.url = imageList[0]
            item.isUploadFailed = false
            item.uploadUrl = ""
            item.progress = 0
            adapter?.notifyDataSetChanged()
            startUpload(images[selectedIndex])
            return true
        }
        return false
    }

    /**
     * Message codes shared by the callbacks and handleUploadMessage; they must stay distinct for
     * the when branches to match.
     */
    private var successWhat = 0
    private val progressWhat = 1
    private val cancelWhat = 2
    private val failureWhat = 3

    private val mHandler by lazy {
        if (hostActivity == null) {
            null
        } else {
            object : Handler(hostActivity!!.mainLooper) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    handleUploadMessage(msg)
                }
            }
        }
    }

    /**
     * Clears the current items, then adds the new paths through addImages.
     */
    fun setNewData(imageList: List<String>?) {
        images.clear()
        addImages(imageList)
    }

    /**
     * Sends only items with a path and no object key yet; the token stored on the item is how
     * handleUploadMessage finds it again.
     */
    private fun startUpload(it: ImageItem) {
        if (!RegexUtils.isEmpty(it.url) && TextUtils.isEmpty(it.uploadUrl)) {
            val token = it.hashCode().toString()
            it.uploadToken = token
            uploadViewModel?.uploadImage(it.url, token, createUploadCallback())
        }
    }

    private fun canUpload() = !disableUpload && uploadViewModel != null

    /**
     * Takes the first item whose uploadToken equals the message token; if none matches, target
     * stays null and only the adapter refresh happens. Each message first clears the failure flag,
     * so progress or success after a failure shows the image again; success stores the object key
     * and sets progress to 100.
     */
    private fun handleUploadMessage(msg: Message) {
        var token = msg.data?.getString("KEY_DATA", "empty") ?: "empty"
        var ossPath = msg.data?.getString("KEY_DATA_TWO", "") ?: ""
        var progress = msg.data?.getInt("KEY_DATA_THREE", 0) ?: 0

        var target: ImageItem? = null
        for (index in 0 until images.size) {
            if (TextUtils.equals(token, images[index].uploadToken)) {
                target = images[index]
                break
            }
        }
        target?.isUploadFailed = false
        when (msg.what) {
            successWhat -> {
                target?.uploadUrl = ossPath
                target?.progress = 100
            }
            progressWhat -> {
                target?.progress = progress
            }
            cancelWhat -> {
            }
            failureWhat -> {
                target?.apply {
                    isUploadFailed = true
                }
            }
            else -> {
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Inner class so the adapter can build add-tile items through owner; progress runs 0 to 100
     * and uploadUrl holds the object key once uploaded.
     */
    inner class ImageItem(var url: String = "",
                          var uploadToken: String = "",
                          var progress: Int = 0,
                          var uploadUrl: String = "",
                          val isAddBtn: Boolean = false,
                          var isUploadFailed: Boolean = false)

    /**
     * owner must be set before setData is called, since setData creates the add-tile item through
     * it.
     */
    class ImageAdapter : BaseGridViewAdapter<ImageItem>() {

        lateinit var owner: GridImageLayout

        lateinit var paddingLazy: Lazy<Int>

        fun getPaddingPx(): Int {
            return paddingLazy.value
        }

        var readOnly = false

        /**
         * Read-only mode shows every item; otherwise at most maxCount items are kept and one add
         * tile is appended when fewer remain, e.g. max 9 with 4 images gives 5 cells, with 9
         * images gives 9 cells and no tile.
         */
        override fun setData(newList: MutableList<GridImageLayout.ImageItem>) {
            val updateList = mutableListOf<ImageItem>()
            if (readOnly) {
                updateList.addAll(newList)
                super.setData(updateList)
                return
            }
            newList.forEachIndexed { index, imageItem ->
                if (index < maxCount()) {
                    updateList.add(imageItem)
                }
            }
            // 未达上限时追加添加按钮
            if (updateList.size < maxCount()) {
                updateList.add(owner.ImageItem(isAddBtn = true))
            }
            super.setData(updateList)
        }

        /**
         * Read-only cells only load the image and hide the delete icon.
         */
        override fun convert(helper: BaseGridViewAdapter.GridImageViewHolder, item: GridImageLayout.ImageItem) {
            if (readOnly) {
                helper.loadImage(context, R.id.ivImg, item.url, 0).setGone(R.id
                        .imgDel, false)
                return
            }
            helper.loadImage(context, R.id.ivImg, item.url, if (item.isAddBtn) com.base.base.R.mipmap.common_ic_upload_tips
            else R.drawable.shape_bg_gray)
                    .setGone(R.id.imgDel, !item.isAddBtn)
                    .setGone(R.id.tvTips, !item.isAddBtn && !RegexUtils.isEmpty(item.url) && item.isUploadFailed)
                    .addOnClickListener(R.id.tvTips)
                    .addOnClickListener(R.id.imgDel)
            helper.getView<FrameLayout>(R.id.flImgContainer).setPadding(0, getPaddingPx(), getPaddingPx(), 0)

            val ivImg = helper.getView<ProgressImageView>(R.id.ivImg)
            if (item.isUploadFailed) {
                ivImg.visibility = View.GONE
            } else {
                ivImg.visibility = View.VISIBLE
            }
            // Shown progress: the add tile 0, an item with no path 100, a finished upload with an
            // object key 100 with the tip cleared, 100 without an object key held at 90, otherwise
            // the stored progress.
            if (item.isAddBtn) {
                ivImg.progress = 0
            } else {
                Logger.log("ProgressImageview*****  " + item.progress)
                if (RegexUtils.isEmpty(item.url)) {
                    ivImg.progress = 100
                } else {
                    if (item.progress == 100) {
                        if (item.uploadUrl.isNotEmpty()) {
                            ivImg.progress = item.progress
                            helper.setText(R.id.tvTips, "").setGone(R.id.tvTips, false)
                        } else {
                            ivImg.progress = 90
                        }
                    } else {
                        ivImg.progress = item.progress
                    }
                }
            }
        }

    }

    fun setOnAddImagesListener(l: OnAddImagesListener) {
        addListener = l
    }

    fun setOnDelImageListener(l: OnDelImageListener) {
        delListener = l
    }

    private var addListener: OnAddImagesListener? = null
    private var delListener: OnDelImageListener? = null

    interface OnAddImagesListener {

    }

    interface OnDelImageListener {

    }

}
