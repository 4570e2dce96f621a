package com.base.util.showimage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * 图片大图预览：左右滑动查看一组图片（网络地址或本地路径），点击图片关闭。
 */
class ShowImageActivity : AppCompatActivity() {

    companion object {
        private const val KEY_IMAGES = "KEY_IMAGES"
        private const val KEY_POSITION = "KEY_POSITION"

        @JvmStatic
        fun startActivityByImagePath(context: Context?, images: List<String>?, position: Int) {
            context ?: return
            val list = ArrayList(images.orEmpty())
            if (list.isEmpty()) return
            val intent = Intent(context, ShowImageActivity::class.java)
                .putStringArrayListExtra(KEY_IMAGES, list)
                .putExtra(KEY_POSITION, position.coerceIn(0, list.size - 1))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * The view that was tapped is not used for a transition; the preview opens at [position].
         */
        @JvmStatic
        fun showImagePhoto(activity: Activity?, view: View?, images: List<String>?, position: Int) {
            startActivityByImagePath(activity, images, position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val images = intent.getStringArrayListExtra(KEY_IMAGES).orEmpty()
        if (images.isEmpty()) {
            finish()
            return
        }
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        val indicator = TextView(this).apply { setTextColor(Color.WHITE) }
        val pager = ViewPager2(this)
        pager.adapter = ImageAdapter(images) { finish() }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1}/${images.size}"
            }
        })
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(indicator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL))
        setContentView(root)
        pager.setCurrentItem(intent.getIntExtra(KEY_POSITION, 0), false)
        indicator.text = "${pager.currentItem + 1}/${images.size}"
    }

    private class ImageAdapter(
        private val images: List<String>,
        private val onClick: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener { onClick() }
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Glide.with(holder.itemView).load(images[position]).into(holder.itemView as ImageView)
        }

        override fun getItemCount(): Int = images.size
    }
}
