package share.core

import android.app.Activity
import app.message.LinkMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareRequestTest {

    private class Recorder : ShareListener {
        val events = mutableListOf<String>()
        override fun onError(channel: Int, error: String) { events.add("error $channel $error") }
        override fun onCancel(channel: Int) { events.add("cancel $channel") }
        override fun onStart(channel: Int) { events.add("start $channel") }
        override fun onSuccess(channel: Int) { events.add("success $channel") }
    }

    @Test
    fun qqShareWithoutQqReportsItAndKeepsTheChannelForTheResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = Recorder()

        WeChatShareHelper.activityOf(activity).newShareRequest()
            .setChannel(1)
            .setVideo(LinkMessage("title", "desc", "https://example.com", null))
            .setListener(listener)
            .share()

        assertEquals(listOf("error 1 未安装QQ或版本过低"), listener.events)
        assertEquals(1, app.channel.ChannelRegistry.registerMap[activity.hashCode()])
        WeChatShareHelper.activityOf(activity).release()
        assertEquals(null, app.channel.ChannelRegistry.registerMap[activity.hashCode()])
    }

    @Test
    fun unknownChannelIsRejected() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = Recorder()

        WeChatShareHelper.activityOf(activity).newShareRequest().setChannel(9).setListener(listener).share()

        assertEquals(listOf("error 9 分享渠道不存在！"), listener.events)
    }
}
