/*
 * Receives JPush callbacks and passes them on to the app. Arrivals and custom messages set the
 * launcher badge to 1 and reach the PushDispatcher listener as Gson JSON. A notification tap
 * either launches an intent from NotificationIntentBuilder or opens a deep link taken from the
 * notification extras, depending on which of two hard-coded package names the context has.
 * Notification events reach the listener through onNotifyEvent with a code: 0 on arrival, 1 on
 * open, and 2 on both unshow and dismiss. One Gson instance is shared by every handler.
 */
package com.daltato.push.jpush

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import appcore.DebugConfig as AppEnv
import badge.BadgeHelper
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.google.gson.Gson
import com.daltato.push.entry.PushExtraEntity
import app.log.Logger as LogUtil
import pushdispatch.PushDispatcher
import pushutil.NotificationIntentBuilder
import pushutil.PushStatusHelper

class JPushMsgService :JPushMessageService(){

    private val gson = Gson()

    private fun log(message: String) {
        LogUtil.log(message)
    }

    private fun openJumpPage(context: Context?, notify: NotificationMessage?) {
        log("push->参数:${notify?.notificationContent}")
        log("push->参数:${notify?.notificationExtras}")
        //主页面未运行时通知点击才跳转
        if (!isMainActivityRunning(context)) {
            notify?.let {
                //解析字段信息
                val entity =
                    gson.fromJson(it.notificationExtras, PushExtraEntity::class.java)
                entity?.path?.let { data ->
                    val pathSplit = data.split("?")
                    if (pathSplit.size == 2) {
                        val intent = Intent() //创建Intent对象
                        intent.action = Intent.ACTION_VIEW
                        // A non-activity context needs the new-task flag to start an activity, and
                        // clear-task removes any existing task first.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.data = Uri.parse(pathSplit[0])
                        log("push->跳转的参数:${pathSplit[0]}")
                        pathSplit[1].split("&").forEach { pair ->
                            pair.split("=").let { keyValue ->
                                if (keyValue.size == 2) {
                                    intent.putExtra(keyValue[0], keyValue[1])
                                    log("push->业务参数   key:${keyValue[0]}    value:${keyValue[1]}")
                                }
                            }
                        }
                        context?.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 判断Activity是否在运行
     *
     * @param context 上下文
     * @return 是否运行
     */
    private fun isMainActivityRunning(context: Context?): Boolean {
        if (context != null) {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Checks up to 100 tasks and returns true as soon as one has MainActivity, matched by
            // full class name, as its base activity; a null context counts as not running.
            val tasks = activityManager.getRunningTasks(100)
            for (task in tasks) {
                val bottomAct = task.baseActivity
                if ("com.daltato.gongdijigong.ui.MainActivity" == bottomAct?.className) {
                    return true
                }
            }
            return false
        }
        return false
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        log("收到自定义消息：$customMessage")
        //更新角标
        context?.let {
            // A null context skips the badge update, but the listener is still called, with a null
            // context.
            BadgeHelper.updateBadge(it, 1)
        }

        PushDispatcher.getListener()?.onCustomMessage(context, gson.toJson(customMessage))
    }

    override fun onNotifyMessageArrived(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        super.onNotifyMessageArrived(context, notificationMessage)
        log("收到通知：$notificationMessage")
        //发送更新（用户角标置为1）
        context?.let {
            BadgeHelper.updateBadge(it, 1)
        }
        val notifyMsg = gson.toJson(notificationMessage)
        PushDispatcher.getListener()?.onNotifyEvent(0, context, notifyMsg)
        // Each registered arrival callback gets the same JSON string that was sent to the
        // listener.
        PushDispatcher.getArrivedCallbacks().forEach {
            it.invoke(notifyMsg)
        }
    }

    override fun onNotifyMessageOpened(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        log("点击了通知：$notificationMessage")
        // Any exception from building or starting the intent is logged and swallowed, and because
        // the listener call is inside the try, a failed launch also skips the open event. A
        // package that matches neither name starts nothing but still notifies the listener.
        try {
            if (context?.packageName == "io.dcloud.H576E6CC7") {
                //基座应用
                val intent: Intent? = notificationMessage?.let {
                    NotificationIntentBuilder.build(it)
                }
                intent?.apply {
                    context?.startActivity(intent)
                }
            } else if ("com.daltato.gongdijigong" == (context?.packageName)) {
                //主应用
                openJumpPage(context, notificationMessage)
            }
            PushDispatcher.getListener()?.onNotifyEvent(1, context, gson.toJson(notificationMessage))
        }catch (e:Exception){
            LogUtil.log("push startActivity err:${e.message}")
            if (AppEnv.isDebug()) {
                e.printStackTrace()
            }
        }
    }

    override fun onNotifyMessageUnShow(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        super.onNotifyMessageUnShow(context, notificationMessage)
        log("通知未展示：$notificationMessage")
        PushDispatcher.getListener()?.onNotifyEvent(2, context, gson.toJson(notificationMessage))
    }

    override fun onNotifyMessageDismiss(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        super.onNotifyMessageDismiss(context, notificationMessage)
        log("清除了通知：$notificationMessage")
        PushDispatcher.getListener()?.onNotifyEvent(2, context, gson.toJson(notificationMessage))
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        super.onCommandResult(context, cmdMessage)
        // 带有 token 的命令结果
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            val extras: Bundle? = cmdMessage.extra
            if (extras != null) {
                val token = extras.getString("token")
                log("MobPush--token--->$token")
            }
        }

    }

    override fun onConnected(context: Context?, connected: Boolean) {
        super.onConnected(context, connected)
        // Connection changes go to PushStatusHelper, not to the dispatcher listener.
        PushStatusHelper.onConnectionChanged(context, connected)
    }

}
