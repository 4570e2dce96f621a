/*
 * Shows a full-width popup that lists gallery folders over a dimmed backdrop, animating the list
 * in on showAsDropDown and out on dismiss. The constructor inflates the layout and hands it to
 * initView, which sizes the window, binds the folder list to the adapter and wires the clicks.
 * Picking a folder marks it as the only checked entry, starts the animated dismiss and passes the
 * folder to onItemClick. Tapping the backdrop only dismisses.
 */
package com.daltato.water_camera.watermark.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.setOnSingleClickListener
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.GalleryImage
import com.daltato.water_camera.watermark.ui.adapter.FolderAdapter
import app.screen.ScreenTool

class FolderPopupWindow(context: Context, val folders: List<GalleryImage>?,
                        private val onItemClick: (GalleryImage) -> Unit) : PopupWindow(context) {

    /**
     * Created on its first read, which happens in initView.
     */
    val folderAdapter by lazy {
        FolderAdapter()
    }

    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null
    private val folderList: RecyclerView
    private val rootView: View

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.wt_folder_popup_window, null)
        // Both lookups throw if the layout lacks these ids. They must be assigned before initView
        // runs, because initView reads them.
        folderList = view.findViewById<RecyclerView>(R.id.folder_list)!!
        rootView = view.findViewById<View>(R.id.folder_root)!!
        contentView = view

        initView(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView(view: View) {
        // Starts at full screen height. On API 24 and up, showAsDropDown later shrinks it to the
        // space below the anchor.
        height = ScreenTool.getFullScreenHeight(view.context)
        width = ScreenTool.getScreenWidth(view.context)
        isFocusable = true
        isOutsideTouchable = true
        update()
        // Translucent black backdrop behind the folder list.
        setBackgroundDrawable(ColorDrawable(Color.argb(0x7b, 0, 0, 0)))

        folderList.layoutManager = LinearLayoutManager(view.context)
        folderList.adapter = folderAdapter
        // Copies folders into a mutable list for the adapter. A null folder list is passed on as
        // null.
        folderAdapter.setNewData(folders?.toMutableList())
        folderAdapter.setOnItemClickListener { _, _, position ->
            folderAdapter.data.forEach { it.isChecked = false }
            // Every checked flag is cleared before the tapped folder is marked, so exactly one
            // folder stays checked. The whole list is then redrawn.
            folderAdapter.data[position].isChecked = true
            folderAdapter.notifyDataSetChanged()
            // This dismiss only starts the exit animation, so onItemClick runs while the popup is
            // still closing.
            dismiss()
            onItemClick.invoke(folderAdapter.data[position])
        }

        enterAnimation = AnimationUtils.loadAnimation(view.context, R.anim.wt_photo_album_show)
        exitAnimation = AnimationUtils.loadAnimation(view.context, R.anim.wt_photo_album_dismiss)
        rootView.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        // Runs the exit animation on the list and defers the real PopupWindow dismiss to the
        // animation's end, so the window stays open until the list has finished animating.
        folderList.startAnimation(exitAnimation)
        exitAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                super@FolderPopupWindow.dismiss()
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
    }

    override fun showAsDropDown(anchor: View?) {
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                val rect = Rect()
                anchor!!.getGlobalVisibleRect(rect)
                // Limits the popup to the space below the anchor. For example, a 2400 px
                // full-screen height and an anchor bottom at 300 give a height of 2100.
                height = ScreenTool.getFullScreenHeight(anchor.context) -
                        rect.bottom
            }
            super.showAsDropDown(anchor)
            folderList.startAnimation(enterAnimation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
