package com.daltato.water_camera.business.cloud_photo

import android.Manifest
import android.content.pm.PackageInfo
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcel
import android.content.res.Configuration
import android.view.MotionEvent
import android.widget.TextView
import com.daltato.water_camera.business.cloud_photo.dialog.CalendarSelectDialog
import com.daltato.water_camera.watermark.ui.dialog.DownloadVideoDialog
import com.haibin.calendarview.CalendarView
import androidx.lifecycle.ViewModelProvider
import com.daltato.water_camera.business.cloud_photo.ac.AllPhotoActivity
import com.daltato.water_camera.business.cloud_photo.ac.FindPhotoActivity
import com.daltato.water_camera.business.cloud_photo.ac.FindPhotoResultActivity
import com.daltato.water_camera.business.cloud_photo.ac.UseModelListActivity
import com.daltato.water_camera.business.cloud_photo.ac.WaterMarkClassifyActivity
import com.daltato.water_camera.business.cloud_photo.ac.WaterMarkPhotoDetailActivity
import com.daltato.water_camera.business.cloud_photo.adapter.ClassifyPhotoAdapter
import com.daltato.water_camera.business.cloud_photo.adapter.CloudPhotoAdapter
import com.daltato.water_camera.business.cloud_photo.adapter.UseWaterModelAdapter
import com.daltato.water_camera.business.cloud_photo.adapter.WaterMarkClassifyAdapter
import com.daltato.water_camera.business.cloud_photo.dialog.ShareWechatDialog
import com.daltato.water_camera.business.cloud_photo.fragment.ClassifyPhotoAlbumFragment
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import androidx.recyclerview.widget.RecyclerView
import app.api.BaseUrlHolder
import app.api.DefaultNetClient
import app.api3.AlnoRelApi
import app.prefs.AppContextHolder
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.daltato.model.account.WaterMemberEntity
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.ac.MyCloudPhotoAlbumActivity
import com.daltato.water_camera.business.cloud_photo.adapter.MyAllCloudPhotoListAdapter
import com.daltato.water_camera.business.cloud_photo.dialog.MapSelectDialog
import com.daltato.water_camera.business.cloud_photo.entity.EveryDayPhotoEntity
import com.daltato.water_camera.business.cloud_photo.entity.TimeAxisPhotoEntity
import com.daltato.water_camera.business.cloud_photo.fragment.AllPhotoFragment
import com.daltato.water_camera.business.team.ac.MyTeamHomeActivity
import com.daltato.water_camera.business.team.entity.AlbumBasicInfo
import com.daltato.water_camera.business.team.entity.SyncMediaParam
import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.daltato.common.dialog.CommonDialog
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import testsupport.ShadowMMKV

/**
 * The non-team item of MyTeamHomeActivity opens the cloud album, which lists the photos uploaded
 * to the server by day; a place opens a map app; photos are found by date and template and grouped by template,
 * an album is shared as a link; a photo opened from the album is saved and deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CloudAlbumScreensTest {

    companion object {
        // One server for the class: the app's HTTP client keeps the base URL it was first built with.
        private lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        BaseUrlHolder.instance.setBaseUrl(server.url())
        server.store.table("album").clear()
        server.store.table("albumShare").clear()
        server.store.table("syncConfig").clear()
        WaterMemberState.cachedMember = WaterMemberEntity(daltatoId = "42", memberId = "9042", wmcToken = "wmc-42")
        uploaded("r1", "2026-12-14 09:00:00", "工地r1", 7, "30.5", "114.3")
        uploaded("r2", "2026-12-14 17:30:00", "工地r2", 7, "30.6", "114.4")
        uploaded("r3", "2026-12-10 12:00:00", "", 9, null, null)
        val api = DefaultNetClient.instance.createService(AlnoRelApi::class.java)
        assertTrue(runBlocking {
            api.syncTeamResource(SyncMediaParam(listOf("r1", "r2", "r3"), listOf(AlbumBasicInfo("0", "42", 0)), "42"))
        }.isOK())
    }

    /** A small real JPEG, as the camera uploads. */
    private val jpeg: ByteArray by lazy {
        java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it)
        }.toByteArray()
    }

    private fun uploaded(id: String, takeTime: String, address: String, wmId: Int, lat: String?, lon: String?) {
        server.store.objects["/oss/$id.jpg"] = jpeg
        server.store.resources[id] = JsonObject().apply {
            addProperty("resourceId", id)
            addProperty("url", server.url() + "oss/$id.jpg")
            add("request", JsonObject().apply {
                addProperty("format", "jpg")
                addProperty("takeTime", takeTime)
                addProperty("address", address)
                addProperty("wmId", wmId)
                add("wmcInfo", JsonObject().apply {
                    addProperty("wmName", if (wmId == 7) "工程记录" else "巡检")
                    if (lat != null) addProperty("lat", lat)
                    if (lon != null) addProperty("lon", lon)
                })
            })
        }
    }

    /** The device's media store: an added entry is a file under external storage (its RELATIVE_PATH and DISPLAY_NAME). */
    class Gallery : ContentProvider() {
        val added = mutableListOf<ContentValues>()
        val files = mutableListOf<File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            added.add(values!!)
            val relative = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
            val file = File(Environment.getExternalStoragePublicDirectory(relative.substringBefore("/")),
                relative.substringAfter("/") + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            files.add(file)
            val entry = Uri.withAppendedPath(uri, added.size.toString())
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(entry) {
                file.parentFile!!.mkdirs()
                FileOutputStream(file)
            }
            return entry
        }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no $what in time")
    }

    private fun RecyclerView.itemAt(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The album as the home list opens it: its own-album item clicked. */
    private fun openAlbum(): Pair<MyCloudPhotoAlbumActivity, MyAllCloudPhotoListAdapter> {
        val home = Robolectric.buildActivity(MyTeamHomeActivity::class.java).setup().get()
        val teams = home.findViewById<XRecyclerView>(R.id.rvTeam)!!.rv
        idleUntil("team list") { (teams.adapter?.itemCount ?: 0) > 0 }
        teams.itemAt(0).performClick()

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(MyCloudPhotoAlbumActivity::class.java.name, opened.component!!.className)
        val album = Robolectric.buildActivity(MyCloudPhotoAlbumActivity::class.java, opened).setup().get()
        idleUntil("album page") { album.supportFragmentManager.fragments.any { it is AllPhotoFragment } }
        val page = album.supportFragmentManager.fragments.filterIsInstance<AllPhotoFragment>().single()
        val photos = page.requireView().findViewById<XRecyclerView>(R.id.rvPhoto)!!.adapter as MyAllCloudPhotoListAdapter
        idleUntil("photos") { photos.data.isNotEmpty() }
        return album to photos
    }

    private fun MyAllCloudPhotoListAdapter.places() =
        data.filter { it.type == TimeAxisPhotoEntity.TYPE_IMAGES }.flatMap { row -> row.photo.map { it.address } }

    @Test
    fun theOwnAlbumItemOpensTheAlbumWithThePhotosByDay() {
        val (_, photos) = openAlbum()

        val days = photos.data.filter { it.type == TimeAxisPhotoEntity.TYPE_TIME }
        assertEquals(listOf("2026-12-14", "2026-12-10"), days.map { it.time })
        assertEquals(listOf(2, 1), days.map { it.photoCount })
        assertEquals(listOf("工地r2", "工地r1", ""), photos.places())
    }

    @Test
    fun aPlaceOffersTheInstalledMapAppsAndHandsTheRouteToTheChosenOne() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val (album, photos) = openAlbum()
        val rows = (photos.recyclerView)
        val page = album.supportFragmentManager.fragments.filterIsInstance<AllPhotoFragment>().single()

        // the photo without a place gives a hint, not the chooser
        rows.itemAt(4).findViewById<View>(R.id.tvNotLocation)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未获取到定位信息", ShadowToast.getTextOfLatestToast())
        assertTrue(page.childFragmentManager.fragments.none { it is MapSelectDialog })

        rows.itemAt(1).findViewById<View>(R.id.tvLocation)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = page.childFragmentManager.fragments.filterIsInstance<MapSelectDialog>().single().dialog!!
        assertEquals(View.VISIBLE, chooser.findViewById<View>(R.id.tvMapGd)!!.visibility)
        assertEquals(View.GONE, chooser.findViewById<View>(R.id.tvMapTx)!!.visibility)
        assertEquals(View.GONE, chooser.findViewById<View>(R.id.tvMapBd)!!.visibility)
        chooser.findViewById<View>(R.id.tvMapGd)!!.performClick()

        val handOff = shadowOf(album).nextStartedActivity.data!!
        assertEquals("androidamap", handOff.scheme)
        assertEquals("30.6", handOff.getQueryParameter("dlat"))
        assertEquals("114.4", handOff.getQueryParameter("dlon"))
        assertEquals("工地r2", handOff.getQueryParameter("dname"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoOpenedFromTheAlbumIsSavedSharedThenDeletedAndLeavesTheList() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val (album, photos) = openAlbum()
        val grid = photos.recyclerView.itemAt(1).findViewById<RecyclerView>(R.id.rvImage)!!
        grid.itemAt(0).performClick()

        val opened = shadowOf(album).nextStartedActivity
        assertEquals(PreviewPhotoActivity::class.java.name, opened.component!!.className)
        val preview = Robolectric.buildActivity(PreviewPhotoActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        preview.findViewById<View>(R.id.save)!!.performClick()
        idleUntil("saved") { ShadowToast.getTextOfLatestToast() == "已保存到系统相册" }
        val saved = gallery.added.single()
        assertTrue(saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("DCIM/democam/Download/"))
        assertTrue(saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"))
        assertEquals("image/jpeg", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertArrayEquals(server.store.objects["/oss/r2.jpg"], gallery.files.single().readBytes())

        // sharing a photo hands its saved file to WeChat, which this machine lacks
        preview.findViewById<View>(R.id.shareWechat)!!.performClick()
        idleUntil("photo share") { ShadowToast.getTextOfLatestToast() == "请先安装微信" }

        preview.findViewById<View>(R.id.delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = preview.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        confirm.dialog!!.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
        idleUntil("deleted") { preview.isFinishing }

        assertNotNull(server.lastCall("/media/v1/album/delete"))
        assertEquals(listOf("工地r1", ""), photos.places())
        assertEquals(listOf(1, 1), photos.data.filter { it.type == TimeAxisPhotoEntity.TYPE_TIME }.map { it.photoCount })
    }

    @Test
    fun photosAreFoundByTheChosenTemplateFromTheAlbum() {
        val (album, _) = openAlbum()
        val page = album.supportFragmentManager.fragments.filterIsInstance<AllPhotoFragment>().single()
        page.requireView().findViewById<View>(R.id.tvFindPhoto)!!.performClick()
        val findIntent = shadowOf(album).nextStartedActivity
        assertEquals(FindPhotoActivity::class.java.name, findIntent.component!!.className)
        val find = Robolectric.buildActivity(FindPhotoActivity::class.java, findIntent).setup().get()
        val findModel = ViewModelProvider(find)[MyProjectViewModel::class.java]
        idleUntil("used templates") { !findModel.getUseModelList().value.isNullOrEmpty() }

        find.findViewById<View>(R.id.waterMarkContainer)!!.performClick()
        val pick = shadowOf(find).nextStartedActivityForResult
        assertEquals(UseModelListActivity::class.java.name, pick.intent.component!!.className)
        val picker = Robolectric.buildActivity(UseModelListActivity::class.java, pick.intent).setup().get()
        val templates = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(listOf("工程记录", "巡检"), (templates.adapter as UseWaterModelAdapter).data.map { it.name })
        templates.itemAt(0).performClick()
        picker.findViewById<View>(R.id.tvRight)!!.performClick()
        assertTrue(picker.isFinishing)
        shadowOf(find).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("工程记录", find.findViewById<TextView>(R.id.waterMarkText)!!.text.toString())

        find.findViewById<View>(R.id.searchButton)!!.performClick()
        val resultIntent = shadowOf(find).nextStartedActivity
        assertEquals(FindPhotoResultActivity::class.java.name, resultIntent.component!!.className)
        val result = Robolectric.buildActivity(FindPhotoResultActivity::class.java, resultIntent).setup().get()
        val found = result.findViewById<XRecyclerView>(R.id.recyclerView)!!.adapter as CloudPhotoAdapter
        idleUntil("search result") { found.data.isNotEmpty() }
        assertEquals(listOf("工地r2", "工地r1"), found.data.map { it.address })
        assertEquals("共搜到：2张照片", result.findViewById<TextView>(R.id.tvNumber)!!.text.toString())
    }

    @Test
    fun theTemplateAlbumOfTheClassifiedTabIsSharedAsALink() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val (album, _) = openAlbum()
        album.findViewById<View>(R.id.buttonClassifyAlbum)!!.performClick()
        idleUntil("classified tab") { album.supportFragmentManager.fragments.any { it is ClassifyPhotoAlbumFragment } }
        val tab = album.supportFragmentManager.fragments.filterIsInstance<ClassifyPhotoAlbumFragment>().single()
        val kinds = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil("album kinds") { (kinds.adapter?.itemCount ?: 0) >= 2 }
        val byTemplate = (kinds.adapter as ClassifyPhotoAdapter).data.indexOfFirst { it.type == "wmc" }
        kinds.itemAt(byTemplate).performClick()

        val classifyIntent = shadowOf(album).nextStartedActivity
        assertEquals(WaterMarkClassifyActivity::class.java.name, classifyIntent.component!!.className)
        val classify = Robolectric.buildActivity(WaterMarkClassifyActivity::class.java, classifyIntent).setup().get()
        val groups = classify.findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil("template albums") { (groups.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(2, 1), (groups.adapter as WaterMarkClassifyAdapter).data.map { it.num })
        groups.itemAt(0).performClick()

        val detailIntent = shadowOf(classify).nextStartedActivity
        assertEquals(WaterMarkPhotoDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(WaterMarkPhotoDetailActivity::class.java, detailIntent).setup().get()
        val photos = detail.findViewById<XRecyclerView>(R.id.recyclerView)!!.adapter as MyAllCloudPhotoListAdapter
        idleUntil("template photos") { photos.data.isNotEmpty() }
        assertEquals(listOf("工地r2", "工地r1"), photos.places())
        assertEquals("工程记录", detail.findViewById<TextView>(R.id.tvTitle)!!.text.toString())

        detail.findViewById<View>(R.id.tvShare)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val choice = detail.supportFragmentManager.fragments.filterIsInstance<ShareWechatDialog>().single()
        choice.dialog!!.findViewById<View>(R.id.shareFirst)!!.performClick()
        idleUntil("share link") { shadowOf(detail).peekNextStartedActivity() != null }

        val asked = server.lastCall("/media/v1/album/shareAlbum")!!.json()
        assertEquals("[7]", asked.get("wmIds").toString())
        val link = server.store.table("albumShare").entries.single()
        assertEquals(2, link.value.getAsJsonArray("ids").size())
        // the link goes to WeChat's chat picker
        val handOff = shadowOf(detail).nextStartedActivity
        assertEquals("com.tencent.mm", handOff.component!!.packageName)
        assertEquals(server.url() + "share/album/" + link.key, handOff.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals("我的云相册", handOff.getStringExtra("_wxobject_title"))
        assertEquals(0, handOff.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
    }

    /** Taps a day of the month the calendar shows (one row of 7 days per 100 px). */
    private fun CalendarView.tap(day: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 700, 600)
        val first = java.util.Calendar.getInstance().apply { clear(); set(curYear, curMonth - 1, 1) }.get(java.util.Calendar.DAY_OF_WEEK) - 1
        val cell = first + day - 1
        val x = (cell % 7) * 100f + 50f
        val y = (cell / 7) * 100f + 50f
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun aDayWithoutPhotosOffersTheLastEarlierDayWithPhotos() {
        val (album, photos) = openAlbum()
        val page = album.supportFragmentManager.fragments.filterIsInstance<AllPhotoFragment>().single()
        page.requireView().findViewById<View>(R.id.llSelectDate)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val calendar = page.childFragmentManager.fragments.filterIsInstance<CalendarSelectDialog>().single()
        val month = calendar.dialog!!.findViewById<CalendarView>(R.id.calendarView)!!
        month.scrollToCalendar(2026, 12, 1)
        month.tap(12)

        val dateTitle = page.requireView().findViewById<TextView>(R.id.tvDate)!!
        assertEquals("2026年12月12日", dateTitle.text.toString())
        val earlier = photos.emptyLayout!!.findViewById<TextView>(R.id.tvSeePrePhotoEmpty)!!
        idleUntil("earlier day") { photos.data.isEmpty() && earlier.visibility == View.VISIBLE }
        assertEquals("查看12月10日照片", earlier.text.toString())

        earlier.performClick()
        idleUntil("earlier photos") { photos.data.isNotEmpty() }
        assertEquals("2026年12月10日", dateTitle.text.toString())
        assertEquals(listOf("2026-12-10"), photos.data.filter { it.type == TimeAxisPhotoEntity.TYPE_TIME }.map { it.time })
    }

    @Test
    fun aVideoIsSavedThroughTheDownloaderAndSharedAsALink() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val clip = ByteArray(40_000) { (it % 251).toByte() }
        server.store.objects["/oss/v1.mp4"] = clip
        server.store.resources["v1"] = JsonObject().apply {
            addProperty("resourceId", "v1")
            addProperty("url", server.url() + "oss/v1.mp4")
            add("request", JsonObject().apply {
                addProperty("format", "mp4")
                addProperty("takeTime", "2026-12-15 08:00:00")
                addProperty("address", "工地v1")
            })
        }
        val api = DefaultNetClient.instance.createService(AlnoRelApi::class.java)
        assertTrue(runBlocking {
            api.syncTeamResource(SyncMediaParam(listOf("v1"), listOf(AlbumBasicInfo("0", "42", 0)), "42"))
        }.isOK())
        val (album, photos) = openAlbum()
        val video = photos.data.first { it.type == TimeAxisPhotoEntity.TYPE_IMAGES }.photo.single()
        assertTrue(video.isVideo())
        PreviewPhotoActivity.start(album, arrayListOf(video), 0)
        val preview = Robolectric.buildActivity(PreviewPhotoActivity::class.java, shadowOf(album).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        preview.findViewById<View>(R.id.save)!!.performClick()
        idleUntil("video saved") { ShadowToast.getTextOfLatestToast() == "已保存到系统相册" }
        assertEquals("video/mp4", gallery.added.single().getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertArrayEquals(clip, gallery.files.single().readBytes())
        assertTrue(preview.supportFragmentManager.fragments.none { it is DownloadVideoDialog && it.isAdded })

        preview.findViewById<View>(R.id.shareWechat)!!.performClick()
        idleUntil("video link") { ShadowToast.getTextOfLatestToast() == "请先安装微信" }
        assertEquals(video.id, server.lastCall("/media/v1/album/shareVideo")!!.json().get("albumResourceId").asString)
    }

    @Test
    fun turningTheAlbumSyncOffIsConfirmedAndKeptByTheServer() {
        val (album, _) = openAlbum()
        val page = album.supportFragmentManager.fragments.filterIsInstance<AllPhotoFragment>().single()
        val switch = page.requireView().findViewById<View>(R.id.ivSyncSwitch)!!
        assertTrue(switch.isSelected)

        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = album.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        confirm.dialog!!.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
        idleUntil("sync setting") { server.store.table("syncConfig")["42/0"] != null }

        assertTrue(!switch.isSelected)
        assertEquals(false, server.store.table("syncConfig")["42/0"]!!.get("isSync").asBoolean)
        // the album opened again from the home list shows the switch off
        val (again, _) = openAlbum()
        val shown = again.supportFragmentManager.fragments.filterIsInstance<AllPhotoFragment>().single()
        assertTrue(!shown.requireView().findViewById<View>(R.id.ivSyncSwitch)!!.isSelected)
    }

    @Test
    fun anotherMembersPhotoInATeamAlbumIsNotDeleted() {
        server.store.resources["t1"] = JsonObject().apply {
            addProperty("resourceId", "t1")
            addProperty("url", server.url() + "oss/t1.jpg")
            add("request", JsonObject().apply {
                addProperty("format", "jpg")
                addProperty("uid", "7")
                addProperty("address", "工地t1")
            })
        }
        val api = DefaultNetClient.instance.createService(AlnoRelApi::class.java)
        assertTrue(runBlocking {
            api.syncTeamResource(SyncMediaParam(listOf("t1"), listOf(AlbumBasicInfo("500", "500", 1)), "7"))
        }.isOK())
        val row = server.store.table("album").values.single { it.get("busId").asString == "500" }
        val photo = EveryDayPhotoEntity.PhotoBean(row.get("id").asString, row.get("url").asString, "工地t1", null, null, null, 0, null, null)
        val host = Robolectric.buildActivity(MyTeamHomeActivity::class.java).setup().get()
        PreviewPhotoActivity.start(host, arrayListOf(photo), 0, 1, "500")
        val preview = Robolectric.buildActivity(PreviewPhotoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        preview.findViewById<View>(R.id.delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        preview.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
            .dialog!!.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
        idleUntil("refusal") { ShadowToast.getTextOfLatestToast() == "非本人照片，无法删除" }

        assertTrue(!preview.isFinishing)
        assertNotNull(server.store.table("album")[row.get("id").asString])
    }

    @Test
    fun theAllPhotosKindListsEveryPhotoAndSharesTheWholeAlbum() {
        val (album, _) = openAlbum()
        album.findViewById<View>(R.id.buttonClassifyAlbum)!!.performClick()
        idleUntil("classified tab") { album.supportFragmentManager.fragments.any { it is ClassifyPhotoAlbumFragment } }
        val tab = album.supportFragmentManager.fragments.filterIsInstance<ClassifyPhotoAlbumFragment>().single()
        val kinds = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil("album kinds") { (kinds.adapter?.itemCount ?: 0) >= 2 }
        val all = (kinds.adapter as ClassifyPhotoAdapter).data.indexOfFirst { it.type == "all" }
        assertEquals(3, (kinds.adapter as ClassifyPhotoAdapter).data[all].num)
        kinds.itemAt(all).performClick()

        val allIntent = shadowOf(album).nextStartedActivity
        assertEquals(AllPhotoActivity::class.java.name, allIntent.component!!.className)
        val allPhotos = Robolectric.buildActivity(AllPhotoActivity::class.java, allIntent).setup().get()
        val photos = allPhotos.findViewById<XRecyclerView>(R.id.recyclerView)!!.adapter as MyAllCloudPhotoListAdapter
        idleUntil("all photos") { photos.data.isNotEmpty() }
        assertEquals(listOf("工地r2", "工地r1", ""), photos.places())

        allPhotos.findViewById<View>(R.id.llShare)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        allPhotos.supportFragmentManager.fragments.filterIsInstance<ShareWechatDialog>().single()
            .dialog!!.findViewById<View>(R.id.shareSecond)!!.performClick()
        idleUntil("share link") { ShadowToast.getTextOfLatestToast() == "请安装微信" }
        assertEquals(3, server.store.table("albumShare").values.single().getAsJsonArray("ids").size())
    }

    /** Picks a day in the date picker the find screen opens. */
    private fun FindPhotoActivity.pick(container: Int, year: Int, month: Int, day: Int) {
        findViewById<View>(container)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The system configuration the date picker reads its font scale from (the host's activity manager has none). */
    @Implements(className = "android.app.ActivityManagerNative", isInAndroidSdk = false)
    class ShadowSystemConfiguration {
        companion object {
            @JvmStatic
            @Implementation
            fun getDefault(): Any {
                val manager = Class.forName("android.app.IActivityManager")
                return Proxy.newProxyInstance(manager.classLoader, arrayOf(manager)) { _, method, _ ->
                    if (method.name == "getConfiguration") Configuration().apply { fontScale = 1f } else null
                }
            }
        }
    }

    @Test
    @Config(shadows = [ShadowSystemConfiguration::class])
    fun aStartAfterTheEndIsRefusedAndTheChosenDaysAreSearched() {
        val host = Robolectric.buildActivity(MyTeamHomeActivity::class.java).setup().get()
        FindPhotoActivity.start(host, 0, "42")
        val find = Robolectric.buildActivity(FindPhotoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val start = find.findViewById<TextView>(R.id.startTimeText)!!

        find.pick(R.id.endTimeContainer, 2026, 12, 12)
        val before = start.text.toString()
        find.pick(R.id.startTimeContainer, 2026, 12, 13)
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast())
        assertEquals(before, start.text.toString())
        find.pick(R.id.startTimeContainer, 2026, 12, 10)

        find.findViewById<View>(R.id.searchButton)!!.performClick()
        val result = Robolectric.buildActivity(FindPhotoResultActivity::class.java, shadowOf(find).nextStartedActivity).setup().get()
        val found = result.findViewById<XRecyclerView>(R.id.recyclerView)!!.adapter as CloudPhotoAdapter
        idleUntil("search result") { found.data.isNotEmpty() }
        assertEquals(listOf(""), found.data.map { it.address })
        assertEquals("2026.12.10-2026.12.12", result.findViewById<TextView>(R.id.tvDate)!!.text.toString())
        assertEquals("未选择", result.findViewById<TextView>(R.id.tvWaterMark)!!.text.toString())
    }

    /** The intent as another screen receives it on a device: its extras are copies. */
    private fun Intent.parceled(): Intent {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun theLastPhotoOfASearchResultDeletedInThePreviewLeavesTheResult() {
        val host = Robolectric.buildActivity(MyTeamHomeActivity::class.java).setup().get()
        FindPhotoActivity.start(host, 0, "42")
        val find = Robolectric.buildActivity(FindPhotoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        find.findViewById<View>(R.id.searchButton)!!.performClick()
        val result = Robolectric.buildActivity(FindPhotoResultActivity::class.java, shadowOf(find).nextStartedActivity).setup().get()
        val list = result.findViewById<XRecyclerView>(R.id.recyclerView)!!
        val found = list.adapter as CloudPhotoAdapter
        idleUntil("search result") { found.data.size == 3 }
        val last = found.data[2]
        list.rv.itemAt(2).performClick()

        val preview = Robolectric.buildActivity(PreviewPhotoActivity::class.java, shadowOf(result).nextStartedActivity.parceled()).setup().get()
        val indicator = preview.findViewById<TextView>(R.id.indicator)!!
        idleUntil("page shown") { indicator.text.toString() == "3/3" }
        preview.findViewById<View>(R.id.delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        preview.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
            .dialog!!.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
        idleUntil("deleted") { found.data.size == 2 && server.lastCall("/media/v1/album/delete") != null }

        assertEquals(last.id, server.lastCall("/media/v1/album/delete")!!.json().get("id").asString)
        assertTrue(found.data.none { it.id == last.id })
        assertEquals("共搜到：2张照片", result.findViewById<TextView>(R.id.tvNumber)!!.text.toString())
        assertTrue(!preview.isFinishing)
        idleUntil("page after the deleted one") { indicator.text.toString() == "2/2" }
    }
}
