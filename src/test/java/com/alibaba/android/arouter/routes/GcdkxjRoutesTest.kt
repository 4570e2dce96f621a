package com.alibaba.android.arouter.routes

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The gcdkxj module's route tables: the root names the group, and each /gcdkxj path of the group
 * leads to its activity (settings, share with friends, feedback).
 */
class GcdkxjRoutesTest {

    @Test
    fun rootGroupRoutesEachPathToItsActivity() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$gcdkxj_library`().loadInto(groups)
        val atlas = HashMap<String, RouteMeta>()
        groups.getValue("gcdkxj").getDeclaredConstructor().newInstance().loadInto(atlas)

        val expected = mapOf(
            "/gcdkxj/settingActivity" to "com.daltato.gcdkxj_lib.ui.activity.SettingActivity",
            "/gcdkxj/shareFriend" to "com.daltato.gcdkxj_lib.ui.activity.ShareFriendActivity",
            "/gcdkxj/feedbackXj" to "com.daltato.gcdkxj_lib.ui.activity.FeedBackH5Activity",
        )
        assertEquals(expected.keys, atlas.keys)
        expected.forEach { (path, activity) ->
            val meta = atlas.getValue(path)
            assertEquals(RouteType.ACTIVITY, meta.type)
            assertEquals("gcdkxj", meta.group)
            assertEquals(activity, meta.destination.name)
            assertTrue(Activity::class.java.isAssignableFrom(meta.destination))
        }
    }
}
