/*
 * Drives a time-axis list of cloud photos: type 1 items are date headers, and type 2 items are
 * location rows that each hold a nested three-column CloudPhotoAdapter grid. Callers register a
 * PhotoListCallback for photo taps and a FileSelectCallback for location taps. Both callbacks are
 * read only when a click happens, so they can be set before or after data is loaded. The location
 * switch starts enabled and is read during each bind, so a change shows only on rows bound after
 * it.
 */
package com.daltato.water_camera.business.cloud_photo.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.photo.callback.FileSelectCallback
import app.photo.callback.PhotoListCallback
import app.util.hide
import app.util.show
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.entity.TimeAxisPhotoEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.view.ViewGroup
import app.track.ClickTracker

class MyAllCloudPhotoListAdapter : BaseMultiItemQuickAdapter<TimeAxisPhotoEntity, BaseViewHolder>() {

    private var photoClickListener: PhotoListCallback? = null
    private var locationClickListener: FileSelectCallback? = null
    private var locationEnabled: Boolean = false

    init {
        // The item type of each TimeAxisPhotoEntity selects the layout: 1 uses the header layout
        // and 2 uses the images layout.
        addItemType(1,R.layout.wt_item_everyday_photo_type_title)
        addItemType(2,R.layout.wt_item_everyday_photo_type_images)

        addChildClickViewIds(R.id.tvLocation)
        locationEnabled = true
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
    }


    override fun convert(holder: BaseViewHolder, item: TimeAxisPhotoEntity) {
        when (holder.itemViewType) {
            1 -> {
                holder.getView<TextView>(R.id.time).text = item.time
                // For example, photoCount 12 shows as "/12张照片" next to the time text.
                holder.getView<TextView>(R.id.photoCount).text = "/${item.photoCount}张照片"
            }
            2 -> {
                val tvLocation = holder.getView<TextView>(R.id.tvLocation)
                val tvNoLocation = holder.getView<TextView>(R.id.tvNotLocation)
                // An empty address shows the fixed no-location text instead of the address view,
                // so exactly one of the two views is visible at this point.
                if (item.local.addr.isNotEmpty()) {
                    tvLocation.text = item.local.addr
                    tvLocation.show()
                    tvNoLocation.hide()
                } else {
                    tvNoLocation.text = "未获取到地点信息"
                    tvNoLocation.show()
                    tvLocation.hide()
                }
                // With location disabled, both views are hidden whatever the address, which
                // overrides the choice made just above.
                if (!locationEnabled) {
                    tvLocation.hide()
                    tvNoLocation.hide()
                }

                val rvImage = holder.getView<RecyclerView>(R.id.rvImage)
                // The grid and inner adapter are created once per holder and kept when it is
                // recycled; each bind replaces the photo list and the photo click listener.
                if (rvImage.layoutManager==null){
                    // Three columns, so a row with 7 photos lays out as three grid rows.
                    rvImage.layoutManager = GridLayoutManager(context, 3)
                }
                if (rvImage.adapter==null){
                    CloudPhotoAdapter().apply {
                        rvImage.adapter = this
                        setOnItemClickListener { _, _, position ->
                            val itemPosition = this@MyAllCloudPhotoListAdapter.getItemPosition(item)
                            photoClickListener?.onPhotoPageLoaded(data, position, itemPosition)
                        }
                    }
                }
                (rvImage.adapter as CloudPhotoAdapter).apply {
                    setList(item.photo)
                    // This listener replaces the one set at creation so that the lambda captures
                    // this bind's item. position is the photo's index inside the grid, and
                    // itemPosition is the row's index in the outer list, looked up at click time.
                    // For example, tapping the third photo in the row at index 4 passes the grid's
                    // photo list with 2 and 4.
                    setOnItemClickListener { _, _, position ->
                        val itemPosition = this@MyAllCloudPhotoListAdapter.getItemPosition(item)
                        photoClickListener?.onPhotoPageLoaded(data, position, itemPosition)
                    }
                }
                // Lets the inner grid keep up to 50 off-screen cell views before recycling them;
                // the setting is reapplied on every bind.
                rvImage.setItemViewCacheSize(50)
                // Both location views report the same values: the address, latitude and longitude
                // (with null replaced by an empty string) and 0. The click is tracked before the
                // callback runs.
                tvLocation.setOnClickListener {
                    ClickTracker.track(it)
                    locationClickListener?.onFileSelected( item.local.addr,item.local.lat?:"",item.local.lon?:"",0)
                }
                tvNoLocation.setOnClickListener {
                    ClickTracker.track(it)
                    locationClickListener?.onFileSelected( item.local.addr,item.local.lat?:"",item.local.lon?:"",0)
                }
            }
        }
    }

    fun setPhotoClickListener(photoClickListener: PhotoListCallback?) {
        this.photoClickListener = photoClickListener
    }

    fun setLocationClickListener(itemLocationClick: FileSelectCallback) {
        this.locationClickListener = itemLocationClick
    }

    /**
     * Does not refresh the list, so rows already bound keep their current visibility until they
     * are bound again.
     */
    fun setLocationEnabled(locationEnabled: Boolean) {
        this.locationEnabled = locationEnabled
    }
}
