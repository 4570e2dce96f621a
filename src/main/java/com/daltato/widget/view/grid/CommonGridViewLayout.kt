/*
 * A FrameLayout that shows a grid of images in one of two modes: read-only display, or an editable
 * mode with an add tile, delete buttons and per-image uploads. init must run first. It creates the
 * ContentGridView and the inner GridImageAdapter, and both are fed from mImagesCache, which every
 * data method changes and then pushes back to the adapter. In editable mode, local paths are
 * uploaded through the injected doHttp function, whose callback posts messages to a main-looper
 * Handler; proxyHandleMsg then finds the entity by upload token and updates it. Host-supplied
 * lambdas and listeners handle picking, previewing, deleting and loading images.
 */
package com.daltato.widget.view.grid

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.screen.DensityUtils
import com.daltato.widget.image.ProgressImageView
import com.daltato.widget.view.R
import java.util.regex.Pattern

@Suppress("unused")
class CommonGridViewLayout : FrameLayout {
    private var imageload: ImageStrategy? = null
    private var imageLoad: ImageStrategy? = null
    /**
     * Created lazily on first use, from the activity's main looper, so upload callbacks from any
     * thread are handled on the UI thread. It is null if mBaseActivity has not been set by init,
     * and then the callbacks post nothing.
     */
    private val mHandler by lazy {
        mBaseActivity?.let {
            object : Handler(it.mainLooper) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    run {
                        proxyHandleMsg(msg)
                    }
                }
            }

        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    internal var mBaseActivity: Activity? = null
    private var mGridView: ContentGridView? = null
    private var mAdapter: GridImageAdapter? = null
    private val defaultColumns = 3
    /**
     * The list the host's data lives in. The adapter gets a copy with the add tile appended at the
     * end, so adapter positions of real images match indices here.
     */
    private val mImagesCache = ArrayList<ImageEntity>()
    private var isShowOnly: Boolean = true
    private var onAddImagesListener: OnAddImagesListener? = null
    private var onDelImageListener: OnDelImageListener? = null
    /**
     * Set when the user taps tvTips on a failed item. The next single-path addData then replaces
     * the item at this position instead of appending.
     */
    private var replaceFailedPosition = -1
    private var isReplaceFailedItem = false

    /**
     * Bundle keys for upload messages: KEY_DATA carries the token, KEY_DATA_2 the result URL and
     * KEY_DATA_3 the progress.
     */
    private val KEY_DATA = "KEY_DATA"
    private val KEY_OTHER_DATA = "KEY_OTHER_DATA"
    private val KEY_DATA_2 = "KEY_DATA_TWO"
    private val KEY_DATA_3 = "KEY_DATA_THREE"
    /**
     * Message.what codes shared by buildUploadCallback and proxyHandleMsg.
     */
    private var whatSuccess = 0
    private val whatProgress = 1
    private val whatCancel = 2
    private val whatFailed = 3

    /**
     * A second call returns at once, even with different params. A non-positive numColumns falls
     * back to 3, and a non-positive spacing becomes 0.
     */
    fun init(baseActivity: Activity, params: InitParams) {
        if (mGridView != null) return
        this.mBaseActivity = baseActivity
        this.isShowOnly = params.isShowOnly
        mGridView = ContentGridView(baseActivity)
        addView(mGridView)
        mGridView?.run {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            numColumns = if (params.numColumns > 0) params.numColumns else defaultColumns
            verticalSpacing = if (params.verticalSpacing > 0) params.verticalSpacing else 0
            horizontalSpacing = if (params.horizontalSpacing > 0) params.horizontalSpacing else 0
            selector = ColorDrawable(Color.TRANSPARENT)
        }
        mAdapter = GridImageAdapter().apply {
            maxCount = params.maxImageCount
            this.isShowOnly = params.isShowOnly
            setOnItemClickListener(newOnItemClickListener())
            setOnItemChildClickListener(newOnItemChildClickListener())
            bindToGridView(mGridView)
            // Binds whatever is already cached, so data added before init appears once init runs.
            setNewData(mImagesCache)
        }
    }

    /**
     * Tapping the add tile asks the listener for the remaining capacity, e.g. max 9 with 4 cached
     * gives addImage(5). Any other tile opens the preview with all URLs and the tapped position.
     */
    private fun newOnItemClickListener(): BaseGridViewAdapter.OnItemClickListener {
        return BaseGridViewAdapter.OnItemClickListener { position ->
            isReplaceFailedItem = false
            if (null != mBaseActivity) {
                if (mAdapter!!.getItem(position).isAddBtn) {
                    onAddImagesListener?.addImage(mAdapter!!.maxCount - mImagesCache.size)
                } else {
                    val cache = ArrayList<String>()
                    for (it in mImagesCache) cache.add(it.url)
                    startPreview(cache, position)
                }
            }
        }
    }

    /**
     * Delete removes the entry, refreshes the grid, then passes the URL to doChannel and to the
     * delete listener. Tapping tips on a failed item records its position and asks for exactly one
     * image.
     */
    private fun newOnItemChildClickListener(): BaseGridViewAdapter.OnItemChildClickListener {
        return BaseGridViewAdapter.OnItemChildClickListener { position, viewId ->
            if (position >= 0 && position <= mImagesCache.size) {
                val item = mImagesCache[position]
                isReplaceFailedItem = viewId == R.id.tvTips
                when (viewId) {
                    R.id.imgDel -> run {
                        isReplaceFailedItem = false
                        mImagesCache.removeAt(position)
                        mAdapter!!.setNewData(mImagesCache)
                        doChannel(item.url)
                        onDelImageListener?.onDel(item.url)
                    }
                    R.id.tvTips -> if (item.isUploadFailed)
                        run {
                            replaceFailedPosition = position
                            onAddImagesListener?.addImage(1)
                        }
                }
            }
        }
    }

    /**
     * Uploads only a local path that has no uploadUrl yet. The token is the entity's hashCode;
     * ImageEntity defines no hashCode of its own, so callback messages map back to this same
     * object.
     */
    private fun doUpload(entity: ImageEntity) {
        if (!isURL(entity.url) && TextUtils.isEmpty(entity.uploadUrl)) {
            entity.uploadToken = entity.hashCode().toString()
            doHttp(entity.url, entity.uploadToken, buildUploadCallback())
        }
    }

    /**
     * Finds the first entity whose uploadToken equals the message token. Every message first
     * clears the failed flag, and only whatFailed sets it again. The adapter is refreshed even
     * when no entity matched.
     */
    private fun proxyHandleMsg(msg: Message) {
        val token = msg.data?.getString(KEY_DATA, "empty") ?: "empty"
        val url = msg.data?.getString(KEY_DATA_2, "") ?: ""
        val progress = msg.data?.getInt(KEY_DATA_3, 0) ?: 0
        var entity: ImageEntity? = null
        for (i in 0 until mImagesCache.size) {
            if (TextUtils.equals(token, mImagesCache[i].uploadToken)) {
                entity = mImagesCache[i]
                break
            }
        }
        entity?.isUploadFailed = false
        when (msg.what) {
            whatSuccess -> entity?.uploadUrl = url
            whatProgress -> entity?.progress = progress
            whatCancel -> {

            }
            whatFailed -> entity?.isUploadFailed = true
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * A pending failed-item replacement takes precedence. The capacity check rejects the whole
     * batch, e.g. 7 cached plus 3 new with max 9 adds nothing and only logs. Empty strings still
     * count toward the check but are skipped when adding. New entries start at progress 1.
     */
    fun addData(data: List<String>?) {
        if (checkReplaceFailedItem(data)) return
        if (null != data && null != mAdapter && data.size + mImagesCache.size > mAdapter!!.maxCount) {
            return print("最多${mAdapter!!.maxCount}张图片")
        }
        data?.forEach {
            if (!TextUtils.isEmpty(it)) {
                mImagesCache.add(ImageEntity(url = it, progress = 1))
            }
        }
        mAdapter?.setNewData(mImagesCache)
        if (isEnableUpload()) waitingUpload()
    }

    /**
     * Options read once by init; maxImageCount limits both adding and the adapter's tile count.
     */
    class InitParams(
        val numColumns: Int = 3,
        val verticalSpacing: Int = 0,
        val horizontalSpacing: Int = 0,
        val maxImageCount: Int = 9,
        val isShowOnly: Boolean = true
    )

    /**
     * Applies only to one non-empty path while the replace flag is set and the position is still
     * in range. The entity is reset and uploaded again under the same token, since it is the same
     * object. Otherwise false is returned and addData appends as usual.
     */
    private fun checkReplaceFailedItem(data: List<String>?): Boolean {
        if (null != data && data.size == 1 && isReplaceFailedItem && !TextUtils.isEmpty(data[0])) {
            if (replaceFailedPosition >= 0 && replaceFailedPosition < mImagesCache.size) {
                val entity = mImagesCache[replaceFailedPosition]
                entity.url = data[0]
                entity.isUploadFailed = false
                entity.uploadUrl = ""
                entity.progress = 0
                mAdapter?.notifyDataSetChanged()
                doUpload(mImagesCache[replaceFailedPosition])
                return true
            }
        }
        return false
    }

    /**
     * Clears first, so the capacity check in addData counts only the new list.
     */
    fun setNewData(data: List<String>?) {
        mImagesCache.clear()
        addData(data)
    }

    /**
     * Each map supplies "url" and optionally "uploadUrl". Entries that already have an uploadUrl
     * are skipped by doUpload. Null or empty maps are ignored. When clear is set and the batch is
     * too large, the grid is still refreshed to show the emptied list.
     */
    fun addHttpData(data: List<Map<String, String>>?, clear: Boolean = false) {
        if (clear) mImagesCache.clear()
        if (null != data && null != mAdapter && data.size + mImagesCache.size > mAdapter!!.maxCount) {
            if (clear) mAdapter?.setNewData(mImagesCache)
            return print("最多${mAdapter!!.maxCount}张图片")
        }
        data?.forEach {
            if (null != it && it.isNotEmpty()) {
                mImagesCache.add(
                    ImageEntity(
                        url = it["url"] ?: "",
                        progress = 1,
                        uploadUrl = it["uploadUrl"] ?: ""
                    )
                )
            }
        }
        mAdapter?.setNewData(mImagesCache)
        if (isEnableUpload()) waitingUpload()
    }

    fun clear() = setNewData(null)

    /**
     * Returns an empty list in show-only mode. Otherwise it returns finished upload URLs in grid
     * order, leaving out entries still uploading or failed.
     */
    fun getOSSPaths(): List<String> {
        val list = ArrayList<String>()
        if (!isEnableUpload())
            return list
        mImagesCache.forEach {
            if (!TextUtils.isEmpty(it.uploadUrl)) {
                list.add(it.uploadUrl)
            }
        }
        return list
    }

    /**
     * The token check means each entity's upload starts at most once from here. Failed entries
     * restart only through the failed-item replacement.
     */
    private fun waitingUpload() {
        mImagesCache.forEach {
            if (!it.isUploadFailed && TextUtils.isEmpty(it.uploadToken)) {
                doUpload(it)
            }
        }
    }

    /**
     * An inner class so it can read imageLoad and isURL from the enclosing layout.
     */
    inner class GridImageAdapter :
        BaseGridViewAdapter<ImageEntity>(R.layout.item_grid_image, null) {
        var isShowOnly: Boolean = true
        private val mPadding: Int by lazy {
            DensityUtils.dipToPx(
                mContext,
                8f
            )
        }

        /**
         * Always passes a copy to the base class. In editable mode it keeps at most maxCount
         * entries and appends an add tile when there is room, e.g. max 9 with 3 images gives 4
         * tiles, and 9 images gives no tile.
         */
        override fun setNewData(newList: List<ImageEntity>) {
            val list = ArrayList<ImageEntity>()
            if (isShowOnly) {
                list.addAll(newList)
                super.setNewData(list)
                return
            } else {
                newList.forEachIndexed { index, imageEntity ->
                    run {
                        if (index < maxCount)
                            list.add(imageEntity)
                    }
                }
                if (list.size < maxCount) {
                    list.add(ImageEntity(isAddBtn = true))
                }
                super.setNewData(list)
            }
        }

        /**
         * In show-only mode it only loads the image and hides delete. In editable mode it picks a
         * placeholder, shows delete on every tile except the add tile, and maps upload state to
         * the progress view.
         */
        @SuppressLint("SetTextI18n")
        override fun convert(helper: GridImageViewHolder, item: ImageEntity) {
            val img = helper.getView<ImageView>(R.id.ivImg)
            if (isShowOnly) {
                item.run {
                    imageLoad?.loadImage(img, this.url, 0)
                    helper.setGone(R.id.imgDel, false)
                }
                return
            }
            //另外添加上傳圖標
            item.run {
                imageLoad?.loadImage(
                    img,
                    this.url,
                    0,
                    if (this.isAddBtn) R.drawable.common_ic_upload_tips else R.drawable.shape_bg_gray
                )
                helper.setGone(R.id.imgDel, !this.isAddBtn)
                // Tips are shown only for a failed item that is neither the add tile nor a remote
                // URL.
                helper.setGone(
                    R.id.tvTips,
                    !(isAddBtn || isURL(url)) && item.isUploadFailed
                ).addOnClickListener(R.id.tvTips)
                    .addOnClickListener(R.id.imgDel)
                (helper.getView<FrameLayout>(R.id.flImgContainer)).run {
                    // Insets the container by mPadding (8dp) on the top and right.
                    setPadding(0, mPadding, mPadding, 0)
                }
                val rootView = helper.getView<ProgressImageView>(R.id.ivImg)
                // A failed item hides its progress image view.
                if (item.isUploadFailed) {
                    rootView.visibility = View.GONE
                } else {
                    rootView.visibility = View.VISIBLE
                }
                if (this.isAddBtn) {
                    rootView.setProgress(0)
                    return@run
                }
                //檢查是否為網絡圖片
                print("ProgressImageview*****  " + item.progress)
                if (isURL(url)) {
                    rootView.setProgress(100)
                } else {
                    // Progress can reach 100 before the success message stores uploadUrl, so the
                    // view holds at 90 until that URL arrives.
                    if (item.progress == 100) {
                        if (item.uploadUrl.length > 0) {
                            rootView.setProgress(item.progress)
                            helper.setText(R.id.tvTips, "").setGone(R.id.tvTips, false)
                        } else {
                            rootView.setProgress(90)
                        }
                    } else {
                        rootView.setProgress(item.progress)
                    }
                }
            }
        }

    }


    /**
     * A plain class, not a data class, so equals and hashCode are per instance, which the upload
     * token relies on.
     */
    inner class ImageEntity(
        var url: String = "",//圖片路徑
        var uploadToken: String = "",//上傳Token
        var progress: Int = 0, //上傳進度
        var uploadUrl: String = "",//阿里oss公網路徑
        var isAddBtn: Boolean = false,
        var isUploadFailed: Boolean = false//是否上傳失敗
    )


    /**
     * Gets the local path, the token and a callback, and must pass the same token back. The
     * default does nothing, so uploads never progress until the host sets it.
     */
    private var doHttp: (String, String, UploadImageCallback) -> Unit = { _, _, _ -> }
    fun setDoHttp(doHttp: (String, String, UploadImageCallback) -> Unit = { _, _, _ -> }) {
        this.doHttp = doHttp
    }

    /**
     * Called with the deleted image's URL before onDelImageListener is told.
     */
    private var doChannel: (String) -> Unit = { }
    fun setChannel(doChannel: (String) -> Unit = { }) {
        this.doChannel = doChannel
    }

    /**
     * Gets every cached URL and the tapped position.
     */
    private var startPreview: (ArrayList<String>, Int) -> Unit =
        { _, _ -> }

    fun setGoPreview(startPreview: (ArrayList<String>, Int) -> Unit = { _, _ -> }) {
        this.startPreview = startPreview
    }

    fun setOnAddImagesListener(listener: OnAddImagesListener) {
        this.onAddImagesListener = listener
    }

    fun setOnDelImageListener(listener: OnDelImageListener) {
        this.onDelImageListener = listener
    }

    /**
     * convert reads imageLoad; if it is never set, no image is loaded into the tiles.
     */
    fun setImageLoad(imageLoad: ImageStrategy) {
        this.imageLoad = imageLoad
    }

    private fun print(text: String) {
        Log.e("CommonGridViewLayout", text)
    }

    private fun isEnableUpload() = !isShowOnly

    /**
     * Each method posts a message only when mHandler exists, so they may be called from a
     * background thread. onSuccess stores objKey as the entity's uploadUrl, and onFailure drops
     * its message text.
     */
    private fun buildUploadCallback(): UploadImageCallback {
        return object : UploadImageCallback {
            override fun onProgress(uploadToken: String, progress: Int) {
                if (null != mHandler) {
                    (mHandler!!).apply {
                        print("Hander收到回调=" + progress + "," + uploadToken)
                        val msg = obtainMessage()
                        msg.what = whatProgress
                        msg.data = Bundle()
                        msg.data.putString(KEY_DATA, uploadToken)
                        msg.data.putInt(KEY_DATA_3, progress)
                        sendMessage(msg)
                    }
                }
            }

            override fun onFailure(uploadToken: String, msg: String) {
                print("failure")
                if (null != mHandler) {
                    (mHandler!!).apply {
                        val message = obtainMessage()
                        message.what = whatFailed
                        message.data = Bundle()
                        message.data.putString(KEY_DATA, uploadToken)
                        sendMessage(message)
                    }
                }
            }

            override fun onCancel(uploadToken: String) {
                if (null != mHandler) {
                    (mHandler!!).apply {
                        val msg = obtainMessage()
                        msg.what = whatCancel
                        msg.data = Bundle()
                        msg.data.putString(KEY_DATA, uploadToken)
                        sendMessage(msg)
                    }
                }
            }

            override fun onSuccess(uploadToken: String, objKey: String) {
                if (null != mHandler) {
                    (mHandler!!).apply {
                        val msg = obtainMessage()
                        msg.what = whatSuccess
                        msg.data = Bundle()
                        msg.data.putString(KEY_DATA, uploadToken)
                        msg.data.putString(KEY_DATA_2, objKey)
                        sendMessage(msg)
                    }
                }
            }
        }
    }

    interface OnAddImagesListener {
        fun addImage(imgCount: Int)
    }

    interface OnDelImageListener {
        fun onDel(imgUrl: String)
    }

    private val REGEX_URL = "[a-zA-z]+://[^\\s]*"
    private fun isMatch(regex: String, input: CharSequence?): Boolean {
        return null != input && input.isNotEmpty() && Pattern.matches(regex, input)
    }

    private fun isURL(input: CharSequence?): Boolean {
        return isMatch(REGEX_URL, input)
    }
}
