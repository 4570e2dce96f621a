package app.watermark5

import com.daltato.wm.entity.WaterItemBean
import com.daltato.wm.entity.WaterMarkServiceBean
import com.daltato.wm.entity.WatermarkBeanNew
import com.daltato.wm.entity.WatermarkClassifyBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class WatermarkConverterTest {

    @Test
    fun oldCachedTemplateKeepsTheUsersFieldSwitches() {
        val old = WatermarkBeanNew(
            wm_id = 7, classify_id = "c1", name = "工程", alpha = 40, size = 60, template_id = 1,
            fields = mutableListOf(
                WaterItemBean(field_id = 1, title = "备注", type = "remark", isOpen = true, is_action = 1, user_open = -1),
                WaterItemBean(field_id = 2, title = "时间", type = "time", isOpen = true, is_action = 2)
            )
        )

        val converted = WatermarkConverter.toNewWatermark(old)!!

        assertEquals(7, converted.wm_id)
        assertEquals("工程", converted.name)
        assertEquals(40, converted.alpha)
        assertEquals(60, converted.size)
        val remark = converted.fields!![0]
        assertEquals(7, remark.wm_id)
        assertTrue(remark.isEditSwitch)
        // The user switched the remark off: that wins over the template's own is_open.
        assertFalse(remark.isOpen)
        val time = converted.fields!![1]
        // Only is_action 1 lets the user switch a field; with no user choice is_open applies.
        assertFalse(time.isEditSwitch)
        assertTrue(time.isOpen)
    }

    @Test
    fun findWatermarkLooksOnlyInTheFirstMatchingCategory() {
        val service = WaterMarkServiceBean(
            mutableListOf(
                WatermarkClassifyBean("c1", "工程", mutableListOf(WatermarkBeanNew(wm_id = 1))),
                WatermarkClassifyBean("c1", "重复", mutableListOf(WatermarkBeanNew(wm_id = 2))),
                WatermarkClassifyBean("c2", "考勤", mutableListOf(WatermarkBeanNew(wm_id = 3)))
            )
        )

        assertEquals(3, WatermarkConverter.findWatermark(service, "c2", 3)?.wm_id)
        assertNull(WatermarkConverter.findWatermark(service, "c1", 2))
        assertNull(WatermarkConverter.findWatermark(null, "c1", 1))
    }
}
