package com.daltato.water_camera.business.team

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.daltato.common.dialog.CommonDialog
import com.daltato.loginnew.R as LR
import com.daltato.gcdkxj_lib.ui.JMLinkActivity
import com.daltato.gcdkxj_lib.ui.WelcomeActivity
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.ac.MyTeamHomeActivity
import com.daltato.water_camera.business.team.ac.TeamActivity
import com.daltato.water_camera.business.team.dialog.JoinTeamDialog
import com.daltato.water_camera.key.CacheType
import com.daltato.gcdkxj_lib.key.CacheType as StartCacheType
import androidx.room.Room
import com.daltato.water_camera.db.AlnoRelDataBase
import org.robolectric.RuntimeEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import app.watermark7.WaterMemberState
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import team.repository.TeamMemberRepository
import team.repository.TeamRepository
import testsupport.ShadowMMKV

/**
 * An invitation link opens the app; the home camera looks its code up, the join dialog shows who
 * invites to which team, and joining adds the member and opens the team (after the sign-in when
 * signed out); a dead invitation is told on the home screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TeamJoinLinkTest : TeamScreenTestBase() {

    /** A team of member 42 and the invitation link its invite screen shares. */
    private fun invitation(name: String): Pair<String, String> {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AlnoRelDataBase::class.java).allowMainThreadQueries().build()
        val teams = TeamRepository(db)
        var teamId = ""
        teams.createTeam(name).observeForever { if (it is com.daltato.data.protocol.Resource.Success) teamId = it.data.teamId }
        idleUntil("team created") { teamId.isNotEmpty() }
        var url = ""
        TeamMemberRepository().getWechatAddMemberInfo(teamId).observeForever { if (it is com.daltato.data.protocol.Resource.Success) url = it.data!!.url }
        idleUntil("invitation") { url.isNotEmpty() }
        return teamId to url
    }

    private fun joinDialog(home: WtCameraActivity): JoinTeamDialog {
        idleUntil("join dialog") { home.supportFragmentManager.fragments.any { it is JoinTeamDialog } }
        return home.supportFragmentManager.fragments.filterIsInstance<JoinTeamDialog>().single()
    }

    @Test
    fun anInvitationLinkOpensTheJoinDialogAndJoinsTheTeam() {
        val (teamId, url) = invitation("六号工地")
        signIn("43")
        StartCacheType.instance.save(StartCacheType.KEY__FIRST_JOIN_GDJG, "join")
        val code = url.toHttpUrl().queryParameter("join_team_code")!!

        // The link branch of WelcomeActivity names a blank class: as on a device, starting it fails
        // and its catch opens the home camera.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("gcdkxj://open?join_team_code=$code"))).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        val home = next<WtCameraActivity>(welcome)

        val dialog = joinDialog(home)
        assertEquals("工友42邀请你加入\n【六号工地】", dialog.dialog!!.findViewById<TextView>(R.id.tvMsg)!!.text.toString())
        assertEquals("立即加入", dialog.dialog!!.findViewById<TextView>(R.id.tvSure)!!.text.toString())
        assertEquals("", CacheType.createCacheType().get(CacheType.KEY_SCHEME_JOIN_CODE, ""))

        dialog.dialog!!.findViewById<View>(R.id.tvSure)!!.performClick()
        idleUntil("team list opened") { shadowOf(home).peekNextStartedActivity()?.component?.className == MyTeamHomeActivity::class.java.name }
        assertTrue(server.store.table("teamMember").values.any { it.get("teamId").asString == teamId && it.get("uid").asString == "43" })

        val list = next<MyTeamHomeActivity>(home)
        idleUntil("joined team opened") { shadowOf(list).peekNextStartedActivity() != null }
        val team = next<TeamActivity>(list)
        assertEquals(teamId, team.team!!.busId)
        assertEquals("已成功加入团队", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMagicLinkWithTheInviteCodeLeadsToTheJoinDialogOnce() {
        val (_, url) = invitation("七号工地")
        signIn("44")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("gcdkxj://jmlink/open?" + url.toHttpUrl().encodedQuery))
        val jmLink = Robolectric.buildActivity(JMLinkActivity::class.java, link).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val home = next<WtCameraActivity>(jmLink)
        val dialog = joinDialog(home)
        assertEquals("工友42邀请你加入\n【七号工地】", dialog.dialog!!.findViewById<TextView>(R.id.tvMsg)!!.text.toString())
        // the code is used once: the next home screen asks nothing
        dialog.dismissAllowingStateLoss()
        val again = next<WtCameraActivity>(jmLink.also { WtCameraActivity.start(it) })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(again.supportFragmentManager.fragments.none { it is JoinTeamDialog })
    }

    @Test
    fun notSignedInTheDialogSignsInFirstThenJoins() {
        val (teamId, url) = invitation("八号工地")
        WaterMemberState.clearMember()
        CacheType.createCacheType().save(CacheType.KEY_SCHEME_JOIN_CODE, url.toHttpUrl().queryParameter("join_team_code")!!)
        val home = open<WtCameraActivity>(Intent(RuntimeEnvironment.getApplication(), WtCameraActivity::class.java))

        val dialog = joinDialog(home)
        assertEquals("登录并加入", dialog.dialog!!.findViewById<TextView>(R.id.tvSure)!!.text.toString())
        dialog.dialog!!.findViewById<View>(R.id.tvSure)!!.performClick()
        idleUntil("login screen") { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(1, server.store.table("teamMember").values.count { it.get("teamId").asString == teamId })

        // the sign-in: the hub hands over to the phone + code page (no one-key environment here)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        val hub = next<com.daltato.loginnew.LoginActivity>(home)
        idleUntil("phone page") { shadowOf(hub).peekNextStartedActivity() != null }
        val page = next<com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity>(hub)
        val tel = "13900000026"
        page.view<EditText>(LR.id.phoneInput).setText(tel)
        page.view<View>(LR.id.sendCodeText).performClick()
        idleUntil("code sent") { server.store.table("smsCodes")[tel] != null }
        page.view<CheckBox>(LR.id.agreeCheckBox).isChecked = true
        page.view<EditText>(LR.id.codeInput).setText(server.store.table("smsCodes")[tel]!!.get("code").asString)
        page.view<View>(LR.id.loginButton).performClick()
        idleUntil("signed in") { page.isFinishing }

        backTo(home)
        idleUntil("team list opened") { shadowOf(home).peekNextStartedActivity()?.component?.className == MyTeamHomeActivity::class.java.name }
        val joined = server.store.table("teamMember").values.single { it.get("teamId").asString == teamId && it.get("role").asInt == 0 }
        // filed under the account's user id, with its phone
        assertEquals(server.store.table("accounts")[tel]!!.get("uid").asString, joined.get("uid").asString)
        assertEquals(tel, joined.get("mobile").asString)
    }

    @Test
    fun aDeadInvitationIsToldOnTheHomeScreen() {
        CacheType.createCacheType().save(CacheType.KEY_SCHEME_JOIN_CODE, "J404")
        val home = open<WtCameraActivity>(Intent(RuntimeEnvironment.getApplication(), WtCameraActivity::class.java))

        idleUntil("notice") { home.supportFragmentManager.fragments.any { it is CommonDialog } }
        val notice = home.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        assertEquals("邀请已失效", notice.dialog!!.findViewById<TextView>(com.daltato.common.R.id.tvContent)!!.text.toString())
        assertTrue(home.supportFragmentManager.fragments.none { it is JoinTeamDialog })
    }
}
