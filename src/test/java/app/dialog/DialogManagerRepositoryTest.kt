package app.dialog

import android.app.Application
import app.prefs.AppContextHolder
import cms.data.CMSDatabaseHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 59: a popup stored in the CMS tables (CMSDatabase, Room CMSDatabase_Impl) is read back by the
 * popup lookup the screens use. No code of this app writes those tables, so the rows go in through the
 * database itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogManagerRepositoryTest {

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    private fun insert(table: String, vararg values: Pair<String, Any?>) {
        val db = CMSDatabaseHolder.getInstance(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
        val columns = values.joinToString(",") { "`${it.first}`" }
        val marks = values.joinToString(",") { "?" }
        db.execSQL("INSERT OR REPLACE INTO `$table` ($columns) VALUES ($marks)", values.map { it.second }.toTypedArray())
    }

    private fun businessPopup(code: String, special: Boolean) {
        insert("dialog_config", "uuid" to "cfg_$code", "pop_code" to code, "pop_type" to 1, "page_code" to "camera_home",
            "resource_type" to 1, "resource_sub_type" to 0, "resource_code" to code, "business_detail_id" to "biz_$code")
        insert("dialog_business", "uuid" to "biz_$code", "popup_title" to "新功能", "popup_content" to "水印相机支持团队相册",
            "is_close_button" to 1, "is_rule" to 1, "popup_status" to 1, "showTimes" to 1, "showLimit" to 2,
            "button_ids" to "btn_later_$code,btn_go_$code", "is_special" to if (special) 1 else 0)
        insert("dialog_business_button", "uuid" to "btn_later_$code", "button_name" to "以后再说", "sort" to 2)
        insert("dialog_business_button", "uuid" to "btn_go_$code", "button_name" to "去看看", "route_path" to "/team/album",
            "jump_event_type" to 1, "sort" to 1)
    }

    @Test
    fun storedPopupIsReadBackWithItsButtonsInOrderAndItsFrequencyRule() = runBlocking {
        businessPopup("pop_team_album", special = false)

        val config = DialogManagerRepository().queryDialogConfig("pop_team_album")

        val manager = config!!.dialogManagerBean!!
        assertEquals("新功能", manager.title)
        assertEquals("水印相机支持团队相册", manager.content)
        assertEquals(listOf("去看看", "以后再说"), manager.config!!.button!!.map { it.text })
        assertEquals("app_route", manager.config!!.button!![0].clickType)
        assertEquals(true, manager.config!!.button!![1].isCloseButton)
        assertEquals("1", config.dialogConditionBean!!.condition!!.display_limit)
        assertEquals("2", config.dialogConditionBean!!.condition!!.daily_limit)
        assertNull(DialogManagerRepository().queryDialogConfig("pop_unknown"))
    }

    @Test
    fun specialPopupIsReturnedOnlyWhenAskedFor() = runBlocking {
        businessPopup("pop_special", special = true)

        assertNull(DialogManagerRepository().queryDialogConfig("pop_special"))
        assertNotNull(DialogManagerRepository().queryDialogConfig("pop_special", isNeedSpecial = true))
    }
}
