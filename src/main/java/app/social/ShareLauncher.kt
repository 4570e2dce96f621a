package app.social

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the common share sheet (/common/commonShareActivity) for an activity invite a web page asks to share.
 */
object ShareLauncher {

    fun share(
        sharePage: String?,
        sharePath: String?,
        activeId: String?,
        activeCode: String?,
        gravityBottom: Boolean,
        friendsEarnCash: Boolean,
        name: String?
    ) {
        ARouter.getInstance().build("/common/commonShareActivity")
            .withString("KEY_SHARE_PAGE", sharePage)
            .withString("KEY_SHARE_PATH", sharePath)
            .withString("KEY_SHARE_ACTIVE_ID", activeId)
            .withString("KEY_SHARE_ACTIVE_CODE", activeCode)
            .withBoolean("KEY_SHARE_IS_GRAVITY_BOTTOM", gravityBottom)
            .withBoolean("KEY_SHARE_IS_FRIENDS_EARN_CASH", friendsEarnCash)
            .withString("KEY_SHARE_NAME", name)
            .navigation()
    }
}
