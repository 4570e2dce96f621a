/*
 * Feeds MediaDisplayFragment's list into ViewPager2, one child fragment per item. It creates
 * VideoPreviewFragment for VIDEO items and ImagePreviewFragment for all others, with settings
 * taken from the host's config. Item ids come from each item's hashCode, so pages can be tracked
 * and dropped after removals.
 */
package com.daltato.mediapreview

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import media.preview.MediaType

class MediaPagerAdapter(
    private val fragment: MediaDisplayFragment
) : FragmentStateAdapter(fragment) {


    private var mediaList: List<YPMedia>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(mediaList: List<YPMedia>){
        this.mediaList = mediaList
        notifyDataSetChanged()
    }


    /**
     * The count is 0 until setData is called.
     */
    override fun getItemCount(): Int = mediaList?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        val mediaType = mediaList?.get(position)?.mediaType
        return if (mediaType == MediaType.VIDEO) {
            //视频
            VideoPreviewFragment.newInstance(mediaList?.get(position)).apply {
                updateConfig(fragment.config)
            }
        } else {
            //图片
            ImagePreviewFragment.newInstance(
                mediaList?.get(position)?.path,
                fragment.config.preferredWidth,
                fragment.config.preferredHeight
            )
        }
    }

    // 重写以下方法确保正确的ViewID处理
    override fun getItemId(position: Int): Long {
        // The id is derived from the item's hashCode. FragmentStateAdapter uses it to match an
        // existing page fragment to an item after the list changes.
        return mediaList?.get(position)?.hashCode()?.toLong() ?: 0L
    }

    /**
     * When this returns false for an id, FragmentStateAdapter drops the saved fragment. That is
     * how a page removed by removeMediaAt loses its fragment.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mediaList?.filter { it.hashCode().toLong() == itemId }?.isNotEmpty() == true
    }
}
