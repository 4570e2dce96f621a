/*
 * Shows a list of nearby places, custom addresses and common addresses so the user can pick a
 * location for a watermark, and returns the pick to the caller. onCreate binds the layout to
 * WatermarkSelectAddressViewModel and reads the incoming MARK_LOCATION. onResume checks the
 * location permission and GPS, then calls loadAddresses. The view model's addressList, poiList and
 * location LiveData feed onAddressesLoaded, appendPoiItems and onLocationUpdated, and both list
 * updates pass through sortAddresses. Tapping a row or the footer's add action sets RESULT_OK with
 * MARK_LOCATION and finishes. The fields location, districtText and isRefresh are shared by these
 * paths.
 */
package com.daltato.wm.business.address.ac

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.widget.view.extend.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.widget.text.edit.ClickGetFocusEditText
import com.daltato.wm.R
import com.daltato.wm.business.address.adapter.SelectAddressAdapter
import com.daltato.wm.business.address.dialog.WtDistrictSelectDialog
import com.daltato.wm.business.address.vm.WatermarkSelectAddressViewModel
import com.daltato.wm.databinding.WmLayoutActivityWatermarkSelectAddressBinding
import com.daltato.wm.entity.AddressEntity
import com.daltato.wm.entity.NewMarkLocation
import appcore.ChannelChecker
import dialog.BindingRequest
import com.daltato.widget.view.BR
import dagger.hilt.android.AndroidEntryPoint
import app.error.dialog.ErrorDialogHandler
import eventbus.EventBus
import events.DeleteAddressEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import permission.PermissionUtils
import permission.request.requestPermissionsFromActivity
import app.util.isNotNullOrEmpty
import ui.toast.ToastUtils2
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import util.KeyboardUtils
import java.util.TreeSet
import java.util.UUID

@AndroidEntryPoint
class WatermarkSelectAddressActivity : Hilt_WatermarkSelectAddressActivity() {
    /**
     * Set by the refresh button and read once by onAddressesLoaded, which shows the update toast
     * and clears it, so only a user refresh produces the toast.
     */
    var isRefresh = false
    private lateinit var binding: WmLayoutActivityWatermarkSelectAddressBinding
    private val viewModel: WatermarkSelectAddressViewModel by viewModels()

    /**
     * Current choice. It starts from the MARK_LOCATION extra and is replaced by onLocationUpdated
     * only when a new fix is 200 m or more away. It is overwritten by the row click before being
     * returned.
     */
    var location: NewMarkLocation? = null
    /**
     * Label shown in the city selector. When it is non-empty, it becomes the location name of a
     * tapped row instead of the place's own city.
     */
    var districtText: String? = null

    /**
     * Read only by loadAddresses when the "need_location" extra is false, so callers must supply
     * it in that mode.
     */
    private val takeLocation by lazy {
        intent?.getParcelableExtra("take_location") as NewMarkLocation?
    }

    val adapter: SelectAddressAdapter by lazy {
        SelectAddressAdapter().apply {
            // Converts the tapped row into a NewMarkLocation, makes it the current location, and
            // returns it immediately.
            setOnItemClickListener { _, _, position ->
                val addressEntity = data[position]

                // Falls back in order: districtText if non-empty, then the place's cityName, then
                // adName, then "". For example, if districtText is null and cityName is
                // "Hangzhou", the name is "Hangzhou".
                val name =
                    districtText.takeIf { !it.isNullOrEmpty() }.takeIf { !it.isNullOrEmpty() }
                        ?: addressEntity.poiItem.cityName ?: addressEntity.poiItem.adName ?: ""
                this@WatermarkSelectAddressActivity.location = NewMarkLocation(
                    location = name,
                    address = addressEntity.poiItem.title,
                    longitude = addressEntity.poiItem.latLonPoint.longitude,
                    latitude = addressEntity.poiItem.latLonPoint.latitude,
                    poiId = addressEntity.poiItem.poiId,
                    errorCode = 0,
                    isCustomAddress = addressEntity.isCustomAddress
                )

                // The result carries both the built location and the raw row entity, which is cast
                // to Parcelable for the ADDRESS extra.
                setResult(RESULT_OK, Intent().apply {
                    putExtra(MARK_LOCATION, this@WatermarkSelectAddressActivity.location)
                    putExtra(ADDRESS, addressEntity as Parcelable)
                })
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's BR.vm variable is bound to the view model, so the layout's data binding
        // reads from it.
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(
                R.layout.wm_layout_activity_watermark_select_address,
                BR.vm,
                viewModel
            )
        ) as WmLayoutActivityWatermarkSelectAddressBinding
        // Ties the view model's common UI state to this activity's lifecycle and shows its errors
        // through a dialog handler.
        viewModel.commonUi.bindLifecycle(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        // Below Android O, any fixed orientation from the manifest or theme is cleared.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // Removes the decor padding and stretches the window so the activity fills the screen.
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        location = intent.getParcelableExtra(MARK_LOCATION)
        initView()
        bindClickListeners()
        updatePermissionView()
        findViewById<LinearLayout>(R.id.llLocationQuestion)!!.visibility =
            if (ChannelChecker.isGcdkxjChannel()) View.VISIBLE else View.GONE
    }

    /**
     * This runs every time the screen returns, for example from system settings, so the permission
     * banner and GPS hint reflect the current state. Addresses are reloaded only when permission
     * is held.
     */
    override fun onResume() {
        super.onResume()
        var permissionState = PermissionUtils.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)
        findViewById<LinearLayout>(R.id.llNoPermission)!!.visibility =
            if (permissionState) View.GONE else View.VISIBLE

        if (permissionState) {
            loadAddresses()
        }

        var isGps = isGpsEnabled(this)
        findViewById<TextView>(R.id.tvNoGps)!!.visibility =
            if (isGps) View.GONE else View.VISIBLE
    }

    /**
     * Connects the three view-model streams to their handlers; each handler runs on the main
     * thread as LiveData delivers.
     */
    override fun initObserve() {
        super.initObserve()
        viewModel.addressList.observe(this@WatermarkSelectAddressActivity, ::onAddressesLoaded)

        viewModel.poiList.observe(this@WatermarkSelectAddressActivity, ::appendPoiItems)

        viewModel.location.observe(this@WatermarkSelectAddressActivity, ::onLocationUpdated)
    }

    fun initView() {
        findViewById<LinearLayout>(R.id.llLocationQuestion)!!.visibility =
            if (ChannelChecker.isGcdkxjChannel()) View.VISIBLE else View.GONE
        adapter.setOnItemChildClickListener(::onItemChildClick)

        // The list is vertical and not reversed, and it shares the lazily built adapter with the
        // click handlers.
        findViewById<RecyclerView>(R.id.rlAddressList)!!.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this@WatermarkSelectAddressActivity,
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                false
            )
            this.adapter = this@WatermarkSelectAddressActivity.adapter
        }
    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.tvNoGps)!!.onClick {
            startActivity(
                Intent(
                    this@WatermarkSelectAddressActivity,
                    HowToAscensionPrecisionActivity::class.java
                )
            )
        }
        // 返回
        findViewById<ImageView>(R.id.llAddressReturn)!!.onClick {
            finish()
        }

        findViewById<LinearLayout>(R.id.llLocationQuestion)!!.onClick {
            // Opens the feedback screen through an ARouter path, with the question type preset.
            ARouter.getInstance().build("/gcdkxj/feedbackXj")
                .withString("feedback_question_type", "定位问题").navigation(this)
        }

        // 刷新
        findViewById<LinearLayout>(R.id.llAddressRefresh)!!.onClick {
            // Clearing the text first fires the watcher, which resets the view model keyword
            // before the reload.
            trackEvent(TrackEvent.WATER_ADDRESS_CLICK_REFRESH)
            findViewById<ClickGetFocusEditText>(R.id.etContentText)!!.setText("")
            // 刷新时，先清除viewModel搜索内容，再一次请求到所有定位数据。
            isRefresh = true
            // Resetting the no-more-data flag lets paging resume after an earlier page reported
            // the end.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.resetNoMoreData()

            loadAddresses()
            startRotateAnimation()
        }

        // 搜索
        findViewById<ClickGetFocusEditText>(R.id.etContentText)!!.setOnEditorActionListener(::onEditorAction)

        findViewById<ClickGetFocusEditText>(R.id.etContentText)!!.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit pushes the full text to the view model. The clear icon shows only while
            // there is text.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setKeyword(findViewById<ClickGetFocusEditText>(R.id.etContentText)!!.text.toString())
                binding.ivClearText.visibility = if (s.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            }
        })

        // 清除搜索内容
        binding.ivClearText.onClick {
            // This also goes through the text watcher, which clears the keyword before the reload.
            binding.etContentText.setText("")
            if (PermissionUtils.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                loadAddresses()
            }
        }

        // 选择城市
        findViewById<LinearLayout>(R.id.llSelectCityView)!!.onClick {
            showDistrictDialog()
        }

        // 加载更多
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setOnLoadMoreListener(::onRefreshRequested)

        // 去开启权限
        findViewById<Button>(R.id.btnOpenPermission)!!.onClick {
            requestLocationPermission()
        }
    }

    /**
     * The explanatory title and text are shown before the system prompt. Addresses load only if
     * every requested permission is granted.
     */
    private fun requestLocationPermission() {
        this@WatermarkSelectAddressActivity.requestPermissionsFromActivity(
            tipTitle = "位置权限使用说明",
            tipContent = "在你使用含有地理位置的水印功能时，需您同意授权地理位置权限",
            permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            result = { isAllGranted, _, _ ->
                if (isAllGranted) {
                    loadAddresses()
                }
            }
        )
    }

    /**
     * Only the GPS provider is checked, so network-based location does not hide the hint.
     */
    private fun isGpsEnabled(mContext: Context):Boolean {
        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * One full turn over 1200 ms gives feedback that a refresh started; the list load runs
     * independently.
     */
    private fun startRotateAnimation() {
        ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivRefresh)!!, "rotation", 0f, 360f).apply {
            duration = 1200
            start()
        }
    }

    /**
     * This only shows the banner; hiding it is left to onResume.
     */
    private fun updatePermissionView() {
        if (!PermissionUtils.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            findViewById<LinearLayout>(R.id.llNoPermission)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Handles only the keyboard's search key. It returns true so the IME action is consumed, and
     * false for other actions so default handling runs.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboard(this@WatermarkSelectAddressActivity)
            if (PermissionUtils.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                viewModel.resetSearch(this)
            }
            true
        } else {
            false
        }
    }

    /**
     * With an empty list there is nothing to page from, so loading ends at once without asking the
     * view model.
     */
    private fun onRefreshRequested(refreshLayout: RefreshLayout) {

        adapter.data.let { list ->
            if (list.isEmpty()) {
                refreshLayout.finishLoadMore()
                return
            }

            viewModel.loadNextPage(this@WatermarkSelectAddressActivity)
        }
    }

    /**
     * Replaces the whole list rather than appending, then refreshes the custom-address footer
     * because the keyword or titles may have changed.
     */
    private fun onAddressesLoaded(list: List<AddressEntity>) {
        if (isRefresh) {
            isRefresh = false
            ToastUtils2.showToast(this, getString(R.string.mark_remark_update_tip))
        }

        // 按poiId去重后排序
        adapter.setNewInstance(sortAddresses(list).toMutableList())
        // 更新尾部
        updateFooterView()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // Toggles the flag in place and saves the flagged entries currently in the adapter as
            // JSON in CameraKVData.commonAddress, replacing the previous value.
            R.id.tvSetCommonUsed -> {
                val data = this.adapter.data
                val entity = data[position]
                entity.isCommonUsed = !entity.isCommonUsed
                this.adapter.notifyItemChanged(position)
                CameraKVData.commonAddress =
                    Gson().toJson(data.filter { it.isCommonUsed })
                if (entity.isCommonUsed) {
                    ToastUtils2.showToast(this@WatermarkSelectAddressActivity, "已设为常用地址")
                    trackEvent(TrackEvent.WATER_ADDRESS_CLICK_USE)
                } else {
                    trackEvent(TrackEvent.WATER_ADDRESS_CLICK_CANCEL)
                }
            }

            // The row is removed from the view model's store and from the adapter, and the poiId
            // is broadcast so other screens can drop the same address.
            R.id.tvDelete -> {
                val delete = this.adapter.data[position]
                viewModel.deleteAddress(delete)
                this.adapter.removeAt(position)
                val poiId = delete.poiItem.poiId
                EventBus.get(this@WatermarkSelectAddressActivity)
                    .channel(DeleteAddressEvent::class.java)
                    .post(DeleteAddressEvent(poiId))
            }
        }
    }

    /**
     * New places are wrapped as entities that are not common addresses and appended, then the
     * whole list is deduplicated and re-sorted. For example, with pageSize 20, a page of 12 marks
     * the end, while a page of 20 allows another load.
     */
    private fun appendPoiItems(list: List<PoiItem>) {
        val pois = list.map { AddressEntity(false, it) }
        adapter.addData(pois)
        adapter.setNewInstance(sortAddresses(adapter.data).toMutableList())
        // 当前如果获取到的数量少于每一页的数量，说明已经加载到底
        val pageSize = viewModel.pageSize
        if (list.size < pageSize) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMoreWithNoMoreData()
        } else {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMore()
        }
    }

    /**
     * Ignores small moves. If the current location is 150 m from the new fix, the method returns
     * and keeps the user's choice. At 250 m the new fix replaces the choice and resets the
     * district label.
     */
    private fun onLocationUpdated(location: NewMarkLocation) {
        val city = location.city
        val distinct = location.district

        val weChatMarkLocation = this.location
        if (weChatMarkLocation != null) {
            val distance =
                AMapUtils.calculateLineDistance(
                    LatLng(weChatMarkLocation.latitude, weChatMarkLocation.longitude),
                    LatLng(location.latitude, location.longitude)
                )
            if (distance < 200) {
                return
            }
        }

        this.location = location
        refreshDistrictText()
    }

    private fun showDistrictDialog() {
        // Needs a fix from the view model; without one the dialog does not open.
        val value = viewModel.location.value ?: return
        // Candidates for province P, city C, district D and role R are C, D, PC, CD, DR, CDR and
        // PCDR. The last three are added only when districtName has a value. filterNotNull can
        // drop only the first two, because concatenations are never null.
        val strings = arrayListOf<String?>()
        strings.add(value.city)
        strings.add(value.district)
        strings.add(value.province + value.city)
        strings.add(value.city + value.district)
        viewModel.districtName.value?.let { role ->
            strings.add(value.district + role)
            strings.add("${value.city}${value.district}${role}")
            strings.add("${value.province}${value.city}${value.district}${role}")
        }
        WtDistrictSelectDialog.show(
            supportFragmentManager, findViewById<TextView>(R.id.tvSelectAddressCity)!!.text.toString(), ArrayList(strings.filterNotNull())
        ) {
            // The chosen label becomes districtText, so later row taps use it as the name. The
            // current location is marked as edited, and a null poiId becomes "".
            districtText = it
            findViewById<TextView>(R.id.tvSelectAddressCity)!!.text = districtText
            this@WatermarkSelectAddressActivity.location?.apply {
                editAddress = true
                poiId = this@WatermarkSelectAddressActivity.location?.poiId ?: ""
            }
        }
    }

    /**
     * Pushes the current location into the adapter and the city label before searching. Then it
     * either starts a fresh fix or reuses the passed-in coordinates; "need_location" defaults to
     * true.
     */
    private fun loadAddresses() {
        location?.let {
            adapter.selectedLocation = it
            districtText = it.district
            findViewById<TextView>(R.id.tvSelectAddressCity)!!.text = districtText
        }

        if (intent.getBooleanExtra("need_location", true)) {
            // 获取定位
            viewModel.locateAndSearch(this)
        } else {
            // 使用跳转到该页时传入的经纬度
            takeLocation?.let { viewModel.onLocationChanged(it, this) }
        }
    }

    private fun refreshDistrictText() {
        val location = location ?: return
        districtText = location.district
        findViewById<TextView>(R.id.tvSelectAddressCity)!!.text = districtText
    }

    /**
     * The footer is inflated only once, but its contents and click handler are refreshed on every
     * call. It is visible only when the keyword is non-empty and no row's title equals it exactly;
     * for example, the keyword "Cafe" with a row titled "Cafe" hides it.
     */
    private fun updateFooterView() {
        if (!adapter.hasFooterLayout()) {
            adapter.addFooterView(View.inflate(this, R.layout.wm_layout_add_custom_address_view, null))
        }
        adapter.footerLayout?.apply {
            findViewById<TextView>(R.id.tvAddress)?.text = viewModel.keyword.value
            // A custom address gets a random UUID poiId and coordinates 0,0, and is saved through
            // the view model. The returned location copies the current one with the keyword as its
            // address. If there is no current location, the address is saved but the screen stays
            // open.
            findViewById<TextView>(R.id.tvAddAddress)!!.onClick {
                val poiItem = PoiItem(
                    UUID.randomUUID().toString(),
                    LatLonPoint(0.0, 0.0),
                    viewModel.keyword.value,
                    ""
                )
                addCustomAddress(poiItem)
                val weChatLocation = this@WatermarkSelectAddressActivity.location?.copy() ?: return@onClick
                weChatLocation.address = viewModel.keyword.value ?: ""
                weChatLocation.isCustomAddress = true
                weChatLocation.poiId = poiItem.poiId
                weChatLocation.errorCode = 0
                val intent = Intent().apply {
                    putExtra(MARK_LOCATION, weChatLocation)
                }
                setResult(RESULT_OK, intent)
                finish()
            }

            val keyword = viewModel.keyword.value
            this.visibility =
                if (keyword.isNotNullOrEmpty() && !adapter.data.any { it.poiItem.title == keyword }) View.VISIBLE else View.GONE
        }
    }

    private fun addCustomAddress(item: PoiItem) {
        viewModel.addCustomAddress(AddressEntity(false, item, true))
    }

    /**
     * Deduplicates by poiId. TreeSet keeps the first entity seen for each id, so earlier input
     * wins. The sort then puts custom addresses first, then common ones, then the rest by
     * ascending distance, with the entity's own ordering as the tiebreaker. Since false sorts
     * before true, negating the flags moves flagged entries to the top.
     */
    private fun sortAddresses(addresses: List<AddressEntity>): List<AddressEntity> {
        val treeSet = TreeSet<AddressEntity>(Comparator { o1: AddressEntity, o2: AddressEntity -> o1.poiItem.poiId.compareTo(o2.poiItem.poiId) })
        treeSet.addAll(addresses)
        return ArrayList<AddressEntity>().apply {
            addAll(treeSet)
            sortWith(
                compareBy(
                    { !it.isCustomAddress },
                    { !it.isCommonUsed },
                    { it.poiItem.distance },
                    { it })
            )
        }
    }

    companion object {
        /**
         * Both launchers use this request code, so callers must match results against it and read
         * MARK_LOCATION or ADDRESS.
         */
        const val REQ_SELECT_ADDRESS = 1003

        const val ADDRESS = "address"

        const val MARK_LOCATION = "MARK_LOCATION"

        /**
         * Passes the current choice, whether to locate afresh, and fixed coordinates to use when
         * not locating.
         */
        fun startForResult(
            context: FragmentActivity, location: NewMarkLocation?, takeLocation: NewMarkLocation?,
            needGetLocation: Boolean
        ) {
            val intent = Intent(context, WatermarkSelectAddressActivity::class.java).apply {
                putExtra(MARK_LOCATION, location)
                putExtra("need_location", needGetLocation)
                putExtra("take_location", takeLocation)
            }

            context.startActivityForResult(intent, REQ_SELECT_ADDRESS)
        }

        /**
         * No "take_location" extra is set here, so with needGetLocation false, loadAddresses
         * starts no search.
         */
        fun startForFragment(
            fragment: Fragment,
            context: FragmentActivity,
            location: NewMarkLocation?,
            needGetLocation: Boolean = true
        ) {
            val intent = Intent(context, WatermarkSelectAddressActivity::class.java).apply {
                putExtra(MARK_LOCATION, location)
                putExtra("need_location", needGetLocation)
            }

            context.startActivityFromFragment(fragment, intent, REQ_SELECT_ADDRESS)
        }
    }
}
