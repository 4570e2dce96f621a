package com.daltato.wm.business

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Looper
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.BaseUrlHolder
import app.watermark4.WaterMarkConfigLds
import app.watermark4.WaterMarkDataSource
import app.watermark4.WaterMarkRepository
import appserver.AppServer
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.water_camera.business.camera.TakeSureActivity
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.fragment.HomeCameraFragment
import com.daltato.wm.R
import com.daltato.wm.business.address.ac.WatermarkSelectAddressActivity
import com.daltato.wm.business.edit.ac.WatermarkEditActivity
import com.daltato.wm.business.edit.ac.WtEditRemarkActivity
import com.daltato.wm.business.edit.dialog.MarkAlphaDialog
import com.daltato.wm.business.edit.dialog.WtEditMarkTitleDialog
import com.daltato.wm.business.list.dialog.WaterMarkListDialog
import com.daltato.wm.business.list.fragment.MarkListFragment
import com.daltato.wm.di.WaterMarkModule
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewWatermarkBean
import androidx.lifecycle.Observer
import com.daltato.wm.model.ConsumerModel
import com.daltato.wm.model.WeatherModel
import com.daltato.wm.model.WorkReportModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import testsupport.ShadowMMKV
import java.time.Duration

/**
 * The server's templates from the home camera's confirm screen: the template list (rows laid out) switches the
 * watermark shown on the photo, and the editor opened from a row changes its title, remark, address and alpha,
 * which the confirm screen shows and the water_mark database keeps. From the home preview's watermark the editor's
 * changes show on the preview, and the remark screen offers the remarks used before.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WatermarkTemplateScreensTest {

    private lateinit var server: AppServer
    private var homeScreen: ActivityController<WtCameraActivity>? = null
    private var sureScreen: ActivityController<TakeSureActivity>? = null

    @Before
    fun setUp() {
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        homeScreen?.pause()?.stop()?.destroy()
        server.stop()
        ShadowMMKV.reset()
    }

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what in time")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Measures and lays out [view] on a 1080 x 1920 screen, as a device does before drawing. */
    private fun layOut(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
    }

    /** The row at [position] of [list], bound by the list itself. */
    private fun row(list: RecyclerView, position: Int): View {
        layOut(list.rootView)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private inline fun <reified T : DialogFragment> FragmentActivity.shownDialog(): View {
        idleUntil("dialog ${T::class.simpleName}") { supportFragmentManager.fragments.any { it is T } }
        val decor = supportFragmentManager.fragments.filterIsInstance<T>().single().dialog!!.window!!.decorView
        layOut(decor)
        return decor
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = all(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The home camera, once the preview shows the default template. */
    private fun homeCamera(): HomeCameraFragment {
        val activity = Robolectric.buildActivity(WtCameraActivity::class.java).also { homeScreen = it }.setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single()
        idleUntil("home template") { home.getCameraFragment().watermarkBean != null }
        return home
    }

    /** A tap on the watermark of the home preview, and the editor it opens. */
    private fun editorFromHomePreview(home: HomeCameraFragment): WatermarkEditActivity {
        val activity = home.requireActivity()
        layOut(activity.window.decorView)
        val mark = all(home.getCameraFragment().watermarkLayout!!).first { shadowOf(it).onTouchListener != null }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { mark.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 5f, 5f, 0)) }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WatermarkEditActivity::class.java.name, intent.component!!.className)
        // The template reaches the editor as a copy, as when the system passes the intent on.
        val parcel = Parcel.obtain().apply { intent.writeToParcel(this, 0); setDataPosition(0) }
        return Robolectric.buildActivity(WatermarkEditActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()
    }

    /** A shot on the home camera with "confirm after the shot" on, and the confirm screen it opens. */
    private fun confirmScreen(): TakeSureActivity {
        CameraKVData.isTakeSure = true
        val home = homeCamera()
        val activity = home.requireActivity()
        val frame = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        home.onImageProcessed(frame, Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888), 0)
        var sure: Intent? = null
        idleUntil("confirm screen") { shadowOf(activity).peekNextStartedActivity()?.let { sure = it } != null }
        val confirm = Robolectric.buildActivity(TakeSureActivity::class.java, sure).also { sureScreen = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return confirm
    }

    /** The template list opened from the confirm screen: the rows of its first classify ("工程"). */
    private fun templateRows(confirm: TakeSureActivity): RecyclerView {
        confirm.binding.btnMark.performClick()
        confirm.shownDialog<WaterMarkListDialog>()
        val dialog = confirm.supportFragmentManager.fragments.filterIsInstance<WaterMarkListDialog>().single()
        var rows: RecyclerView? = null
        idleUntil("template rows") {
            layOut(dialog.dialog!!.window!!.decorView)
            rows = dialog.childFragmentManager.fragments.filterIsInstance<MarkListFragment>().firstOrNull()
                ?.view?.findViewById(R.id.rcvMark)
            (rows?.adapter?.itemCount ?: 0) >= 2
        }
        return rows!!
    }

    @Test
    fun aTemplatePickedFromTheListShowsOnThePhoto() {
        val confirm = confirmScreen()
        val rows = templateRows(confirm)

        row(rows, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // 施工日志 is drawn by its own model, with its title.
        val mark = confirm.binding.markContainer
        assertTrue(texts(mark).contains("施工日志"))
        assertTrue(all(mark).any { it is WorkReportModel })
        assertEquals(102, CameraKVData.getLastSelectMarkId())
    }

    @Test
    fun aTemplateListOpenWhenTheConfirmScreenIsRebuiltClosesAndOpensAgain() {
        templateRows(confirmScreen())

        // A configuration change rebuilds the screen, and the system the list, without its callback.
        val rebuilt = sureScreen!!.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(rebuilt.supportFragmentManager.fragments.none { it is WaterMarkListDialog })
        // The same button opens a list with its templates again.
        templateRows(rebuilt)
    }

    /**
     * Adds to the server's first classify a copy of its first template as [wmId] drawn by [templateId], with
     * [extra] fields (type to content) after the copied ones.
     */
    private fun serveTemplate(wmId: Int, templateId: Int, vararg extra: Pair<String, String>) {
        val wms = server.store.table("wmClassify")["1"]!!.getAsJsonArray("wm")
        val wm = wms[0].asJsonObject.deepCopy()
        wm.addProperty("wm_id", wmId)
        wm.addProperty("template_id", templateId)
        wm.addProperty("sort", wms.size())
        val fields = wm.getAsJsonArray("fields")
        extra.forEach { (type, content) ->
            fields.add(fields[0].asJsonObject.deepCopy().apply { addProperty("type", type); addProperty("content", content) })
        }
        fields.forEachIndexed { i, f ->
            f.asJsonObject.apply { addProperty("field_id", wmId * 10 + i + 1); addProperty("wm_id", wmId); addProperty("sort", i) }
        }
        wms.add(wm)
    }

    @Test
    fun weatherAndConsumerTemplatesPickedFromTheListShowTheirHeaderRowsAndAlpha() {
        // A weather template whose weather field keeps the last reading, as the app saves it ("weather temp℃").
        serveTemplate(103, 13, "weather" to "晴 25℃")
        serveTemplate(104, 21)
        val confirm = confirmScreen()
        val rows = templateRows(confirm)
        val mark = confirm.binding.markContainer

        row(rows, 2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val weather = all(mark).filterIsInstance<WeatherModel>().single()
        assertEquals("25℃", weather.findViewById<TextView>(R.id.tvTemp)!!.text.toString())
        assertEquals("晴", weather.findViewById<TextView>(R.id.tvWeather)!!.text.toString())

        row(rows, 3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val consumer = all(mark).filterIsInstance<ConsumerModel>().single()
        // The field rows sit in llDynamic; the time box holds only the time.
        val rowTexts = texts(consumer.findViewById<LinearLayout>(R.id.llDynamic)!!)
        assertTrue(rowTexts.toString(), rowTexts.contains("工程记录"))
        val timeBox = consumer.findViewById<LinearLayout>(R.id.llMarkView)!!
        assertEquals(1, timeBox.childCount)
        // The template's 30% transparency leaves 70% of the box's #4D000000 backing: 0x4D * 179 / 256 = 53.
        assertEquals(53, (timeBox.background as ColorDrawable).alpha)
    }

    @Test
    fun titleRemarkAddressAndAlphaEditedFromTheListAreKeptAndShown() {
        val app = RuntimeEnvironment.getApplication()
        val confirm = confirmScreen()
        val rows = templateRows(confirm)
        row(rows, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        row(rows, 1).findViewById<View>(R.id.rlEdit)!!.performClick()
        val editIntent = shadowOf(confirm).nextStartedActivity
        assertEquals(WatermarkEditActivity::class.java.name, editIntent.component!!.className)
        val edit = Robolectric.buildActivity(WatermarkEditActivity::class.java, editIntent).setup().get()
        val fields = edit.binding.recyclerView
        assertEquals(listOf("工程名称", "时间", "地点", "备注"), (0..3).map { row(fields, it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() })

        // Title: its dialog.
        row(fields, 0).performClick()
        val titleDialog = edit.shownDialog<WtEditMarkTitleDialog>()
        titleDialog.findViewById<EditText>(R.id.etContentText)!!.setText("三号楼主体")
        titleDialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Remark: the remark screen, answered back to the editor.
        row(fields, 3).performClick()
        val remarkStart = shadowOf(edit).nextStartedActivityForResult
        val remark = Robolectric.buildActivity(WtEditRemarkActivity::class.java, remarkStart.intent).setup().get()
        remark.findViewById<EditText>(R.id.rlContentText)!!.setText("浇筑混凝土")
        remark.findViewById<View>(R.id.tvReMarkEditConfirm)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(remark).resultCode)
        shadowOf(edit).receiveResult(remarkStart.intent, Activity.RESULT_OK, shadowOf(remark).resultIntent)

        // Address: with GPS on and location allowed the address screen opens; its pick comes back.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        row(fields, 2).performClick()
        var addressStart: ShadowActivity.IntentForResult? = null
        idleUntil("address screen") { shadowOf(edit).nextStartedActivityForResult?.let { addressStart = it } != null }
        assertEquals(WatermarkSelectAddressActivity::class.java.name, addressStart!!.intent.component!!.className)
        val picked = NewMarkLocation(location = "江汉区", address = "三号楼工地", longitude = 114.3, latitude = 30.5, poiId = "p1")
        shadowOf(edit).receiveResult(
            addressStart!!.intent, Activity.RESULT_OK,
            Intent().putExtra(WatermarkSelectAddressActivity.MARK_LOCATION, picked)
        )

        // Alpha: the footer row under the fields opens the slider.
        row(fields, 4).findViewById<View>(R.id.llMarkEditAlpha)!!.performClick()
        edit.shownDialog<MarkAlphaDialog>().findViewById<SeekBar>(R.id.sbProgressView)!!.progress = 60
        edit.supportFragmentManager.fragments.filterIsInstance<MarkAlphaDialog>().single().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("60%", row(fields, 4).findViewById<TextView>(R.id.tvMarkEditAlphaText)!!.text.toString())

        edit.findViewById<View>(R.id.tvMarkEditSaveBtn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Shown on the photo being confirmed.
        val shown = texts(confirm.binding.markContainer)
        assertTrue(shown.toString(), shown.containsAll(listOf("三号楼主体", "浇筑混凝土")))
        assertTrue(shown.toString(), shown.any { it.contains("江汉区") })
        // Kept in the water_mark database: the list offers the template with its edits.
        val db = WaterMarkModule.getDatabase(app)
        val repo = WaterMarkRepository(WaterMarkDataSource(db), WaterMarkConfigLds(db))
        var kept: NewWatermarkBean? = null
        idleUntil("kept template") {
            val live = repo.getWaterMarkListByClassifyId("1")
            val observer = Observer<List<NewWatermarkBean>?> { list -> kept = list?.firstOrNull { it.wm_id == 102 } }
            live.observeForever(observer)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            live.removeObserver(observer)
            kept?.alpha == 60 && kept?.fields?.any { it.content == "浇筑混凝土" } == true
        }
        val fieldsKept = kept!!.fields!!.associate { it.type to it.content }
        assertEquals("三号楼主体", fieldsKept["title"])
        assertEquals("浇筑混凝土", fieldsKept["remark"])
        assertEquals("江汉区", fieldsKept["addr"])
    }

    @Test
    fun aTitleEditedFromTheHomePreviewShowsOnIt() {
        val home = homeCamera()
        val edit = editorFromHomePreview(home)
        row(edit.binding.recyclerView, 0).performClick()
        val titleDialog = edit.shownDialog<WtEditMarkTitleDialog>()
        titleDialog.findViewById<EditText>(R.id.etContentText)!!.setText("二号楼基础")
        titleDialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        edit.findViewById<View>(R.id.tvMarkEditSaveBtn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val camera = home.getCameraFragment()
        assertEquals("二号楼基础", camera.watermarkBean!!.fields!!.first { it.type == "title" }.content)
        assertTrue(texts(camera.watermarkLayout!!).contains("二号楼基础"))
    }

    @Test
    fun aRemarkUsedBeforeIsOfferedAgainAndCanBeDeleted() {
        val edit = editorFromHomePreview(homeCamera())
        fun remarkScreen(): WtEditRemarkActivity {
            row(edit.binding.recyclerView, 3).performClick()
            return Robolectric.buildActivity(WtEditRemarkActivity::class.java, shadowOf(edit).nextStartedActivityForResult.intent).setup().get()
        }
        remarkScreen().run {
            findViewById<EditText>(R.id.rlContentText)!!.setText("浇筑混凝土")
            findViewById<View>(R.id.tvReMarkEditConfirm)!!.performClick()
        }

        val remark = remarkScreen()
        remark.findViewById<View>(R.id.tvContentClear)!!.performClick()
        val history = remark.findViewById<RecyclerView>(R.id.rlHistoryList)!!
        val entry = row(history, 0)
        assertEquals("浇筑混凝土", entry.findViewById<TextView>(R.id.tvItemRemark)!!.text.toString())
        entry.findViewById<View>(R.id.tvItemRemarkView)!!.performClick()
        assertEquals("浇筑混凝土", remark.findViewById<EditText>(R.id.rlContentText)!!.text.toString())

        entry.findViewById<View>(R.id.tvItemRemarkDel)!!.performClick()
        layOut(history.rootView)
        assertEquals(0, history.childCount)
    }
}
