package com.daltato.push.jpush

import android.app.Application
import badge.BadgeHelper
import cn.jpush.android.api.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pushdispatch.PushDispatcher
import pushinit.PushInitializer
import android.content.Intent
import android.net.Uri
import org.robolectric.Shadows.shadowOf

/** A push notification that arrives reaches the app's own handling and sets the badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JPushMsgServiceTest {

    @Test
    fun anArrivedNotificationReachesTheAppAndSetsTheBadge() {
        val arrived = mutableListOf<String>()
        val events = mutableListOf<Int>()
        val callback: (String) -> Unit = { arrived.add(it) }
        PushDispatcher.addArrivedCallback(callback)
        PushDispatcher.setListener(object : PushDispatcher.PushListener {
            override fun onCustomMessage(context: android.content.Context?, messageJson: String) = Unit
            override fun onNotifyEvent(type: Int, context: android.content.Context?, messageJson: String) {
                events.add(type)
            }
        })
        try {
            val message = NotificationMessage("Team", "New photos", """{"path":"gcdkxj://open/team?id=7"}""")

            JPushMsgService().onNotifyMessageArrived(RuntimeEnvironment.getApplication(), message)

            assertEquals(1, arrived.size)
            assertTrue(arrived[0], arrived[0].contains("New photos"))
            assertEquals(listOf(0), events)
            assertEquals(1, BadgeHelper.count)
        } finally {
            PushDispatcher.removeArrivedCallback(callback)
            PushDispatcher.setListener(null)
        }
    }

    @Test
    fun anOpenedNotificationOpensItsPath() {
        val app = RuntimeEnvironment.getApplication()
        PushInitializer.init(app)
        val message = NotificationMessage("Team", "New photos", """{"path":"gcdkxj://open/team?id=7&from=push"}""")

        JPushMsgService().onNotifyMessageOpened(app, message)

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("gcdkxj://open/team"), opened.data)
        assertEquals("7", opened.getStringExtra("id"))
        assertEquals("push", opened.getStringExtra("from"))
    }
}
