package com.daltato.water_camera.business.team

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.daltato.common.dialog.CommonDialog
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.ac.ModifyTeamNameActivity
import com.daltato.water_camera.business.team.ac.MyTeamHomeActivity
import com.daltato.water_camera.business.team.fragment.TeamManageFragment
import com.daltato.water_camera.business.team.fragment.TeamMemberFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.ShadowMMKV

/** The manage screen (rename, copy the number, the sync switch, leave) and error 40002 (removed from the team) as the screens handle it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TeamManageScreenTest : TeamScreenTestBase() {

    private fun manage(team: FragmentActivity): TeamManageFragment {
        team.view<View>(R.id.tvManage).performClick()
        val page = team.page<TeamManageFragment>()
        idleUntil("team shown") { page.binding.q.text.isNotEmpty() }
        return page
    }

    private fun confirm(activity: FragmentActivity) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().last()
        dialog.dialog!!.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
    }

    private fun switchShows(page: TeamManageFragment, icon: Int) = shadowOf(page.binding.e.drawable).createdFromResId == icon

    private fun syncOn(teamId: String) = server.store.table("syncConfig")["42/$teamId"]?.get("isSync")?.asBoolean

    @Test
    fun theOwnerRenamesTheTeamCopiesItsNumberAndSwitchesSyncAMemberLeaves() {
        val teamId = createTeam("十二号工地")
        join(teamId, "43")
        val number = server.store.table("team")[teamId]!!.get("teamOpenId").asString
        val team = openTeam(teamId)
        val page = manage(team)
        assertEquals("十二号工地", page.binding.p.text.toString())
        assertEquals(number, page.binding.q.text.toString())
        assertEquals(View.GONE, page.binding.m.visibility)

        page.binding.i.performClick()
        val rename = next<ModifyTeamNameActivity>(team)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        rename.view<EditText>(R.id.etName).setText("十二号工地二期")
        rename.view<View>(R.id.btnSubmit).performClick()
        idleUntil("renamed") { rename.isFinishing }
        assertEquals("十二号工地二期", server.store.table("team")[teamId]!!.get("teamName").asString)
        idleUntil("new name shown") { page.binding.p.text.toString() == "十二号工地二期" }

        page.binding.l.performClick()
        val clip = team.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(number, clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        // the team's sync is on: switching it off asks first
        page.binding.e.performClick()
        confirm(team)
        idleUntil("sync off") { syncOn(teamId) == false && switchShows(page, R.drawable.wt_icon_switch_close) }
        Thread.sleep(600)  // taps closer than 500 ms count once
        page.binding.e.performClick()
        idleUntil("sync on") { syncOn(teamId) == true && switchShows(page, R.drawable.wt_icon_switch_open) }

        signIn("43")
        val other = openTeam(teamId)
        val mine = manage(other)
        assertEquals(View.VISIBLE, mine.binding.m.visibility)
        mine.binding.m.performClick()
        confirm(other)
        idleUntil("left") { other.isFinishing }
        assertEquals(listOf("42"), server.store.table("teamMember").values.filter { it.get("teamId").asString == teamId }.map { it.get("uid").asString })
    }

    @Test
    fun aMemberRemovedFromTheTeamIsToldSoAndSentToTheTeamList() {
        val teamId = createTeam("十三号工地")
        join(teamId, "43")
        signIn("43")
        val team = openTeam(teamId)
        team.view<View>(R.id.tvMember).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // meanwhile the creator removes member 43
        server.store.table("teamMember").values.removeIf { it.get("uid").asString == "43" }

        val members = team.page<TeamMemberFragment>()
        members.requireView().findViewById<View>(R.id.retryButton)!!.performClick()
        idleUntil("removed notice") { team.supportFragmentManager.fragments.any { it is CommonDialog } }
        // the member list's view model reports the error to the page's and to the screen's shared binder: each tells it
        val dialogs = team.supportFragmentManager.fragments.filterIsInstance<CommonDialog>()
        assertTrue(dialogs.all { it.dialog!!.findViewById<TextView>(com.daltato.common.R.id.tvTitle)!!.text.toString() == "您已被移出该团队" })
        val dialog = dialogs.last()
        dialog.dialog!!.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
        assertEquals(MyTeamHomeActivity::class.java.name, shadowOf(team).nextStartedActivity.component!!.className)
    }
}
