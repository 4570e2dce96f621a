/*
 * Full-screen activity for previewing a list of media, with a back button and a title. The list,
 * start position and title mode arrive through the Intent extras set by start. initView builds a
 * MediaDisplayFragment from the shared MediaPreviewSettings and places it in the layout. It then
 * keeps the title in step with page changes. The shared settings are reset only when the activity
 * is really finishing.
 */
package com.daltato.mediapreview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.luck.picture.yupao.R
import com.daltato.widget.view.extend.onClick
import media.preview.MediaPreviewBuilder
import media.preview.MediaPreviewSettings
import app.screen.StatusBarUtils

//单纯预览功能
class SimpleMediaPreviewActivity : AppCompatActivity() {

    companion object {
        const val POSITION = "SimpleMediaPreviewActivity_Position"
        const val DATA_LIST = "SimpleMediaPreviewActivity_Data_List"
        const val SHOW_TITLE_USE_INDEX = "SimpleMediaPreviewActivity_Use_Index" // 是否使用索引作为标题

        /**
         * position is a 0-based index into dataList. If dataList is null, no list extra is added,
         * dataList reads back as null, and the index title shows a total of 0.
         */
        fun start(context: Context, position: Int, dataList: List<YPMedia>?, useIndex : Boolean) {
            Intent(context, SimpleMediaPreviewActivity::class.java).apply {
                putExtra(POSITION, position)
                if (dataList != null)  putExtra(DATA_LIST, ArrayList(dataList))
                putExtra(SHOW_TITLE_USE_INDEX, useIndex)
            }.run(context::startActivity)
        }
    }

    private val position by lazy { intent.getIntExtra(POSITION, 0) }
    /**
     * This may be null when no list was passed. Each use below therefore goes through ?. calls.
     */
    private val dataList by lazy { intent.getParcelableArrayListExtra<YPMedia>(DATA_LIST) }
    private val isShowTitleUseIndex by lazy { intent.getBooleanExtra(SHOW_TITLE_USE_INDEX, false) }

    private lateinit var tvTitle: TextView

    /**
     * Every builder value comes from the shared MediaPreviewSettings, so those settings must be
     * set before start is called.
     */
    @SuppressLint("SetTextI18n")
    fun initView() {
        // 配置面板
        val fragment = MediaPreviewBuilder.create()
            .setAutoPlay(MediaPreviewSettings.autoPlay)
            .setLoop(MediaPreviewSettings.loop)
            .setTimeOutMs(MediaPreviewSettings.timeOutMs)
            .setPlaybackListener(MediaPreviewSettings.playbackListener)
            .setPlayerStateListener(MediaPreviewSettings.playerStateListener)
             .setBackgroundColor(MediaPreviewSettings.backgroundColor)
            .setLifecycleCallback(MediaPreviewSettings.lifecycleCallback)
            .createFragment(position, dataList)

        //将MediaDisplayFragment和Activity绑定
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
        // 设置返回按钮点击事件
        findViewById<ImageView>(R.id.ivBack).onClick {
                finish()  // 关闭 Activity
        }
        // tvTitle must be assigned before updateTitle runs, both in the initial call below and in
        // the page listener.
        tvTitle = findViewById<TextView>(R.id.tvTitle)!!
        tvTitle.visibility = if (MediaPreviewSettings.controlsVisible) View.VISIBLE else View.GONE
        // The initial title uses position + 1 so that the index matches the 1-based form the
        // listener passes. Example: position 0 of 4 items shows "1/4" in index mode.
        if (dataList?.isNotEmpty() == true)  updateTitle(position + 1, dataList?.getOrNull(position)?.fileName)
        // The lambda's position parameter shadows the activity's start position. It is the newly
        // selected page, and the shared pageChangeListener also receives it 0-based.
        fragment.pageSelectedListener = {position, media ->
            updateTitle(position + 1, media.fileName)
            MediaPreviewSettings.pageChangeListener?.invoke(position, media)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateTitle(position: Int, title: String?) {
        // An index title like "2/5" replaces the file name when the name is null or empty or when
        // index mode was requested. The total is dataList's size, or 0 if there is no list.
        if (title.isNullOrEmpty() || isShowTitleUseIndex) {
            tvTitle.text = "${position}/${dataList?.size ?: 0}"
        } else {
            tvTitle.text = title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        StatusBarUtils.setStatusBarDarkMode(this, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.picture_activity_simple_media_preview)
        initView()
    }

    /**
     * isFinishing is false when the activity is destroyed only to be recreated, for example after
     * a configuration change, so the settings survive for the new instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The settings are shared, so they are cleared when this preview finishes to keep the next
        // preview from inheriting this one's.
        if (isFinishing) MediaPreviewSettings.reset()
     }
}
