package com.daltato.water_camera.business.team

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.common.dialog.CommonDialog
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.ac.CreateTeamActivity
import com.daltato.water_camera.business.team.ac.HandInviteActivity
import com.daltato.water_camera.business.team.ac.JoinTeamActivity
import com.daltato.water_camera.business.team.ac.MyTeamHomeActivity
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity.TeamMemberEntity
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.business.team.fragment.TeamMemberFragment
import com.daltato.water_camera.business.team.fragment.TeamHomeFragment
import com.daltato.water_camera.business.team.adapter.TeamMediaListAdapter
import com.daltato.water_camera.business.team.ac.TeamMemberDetailActivity
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.ShadowMMKV

/** Rules the team screens rest on: what a name, a number or a phone must be, and the member search. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TeamRulesTest : TeamScreenTestBase() {

    private fun openList(): MyTeamHomeActivity = open(Intent().setComponent(
        ComponentName(RuntimeEnvironment.getApplication(), "com.daltato.water_camera.business.team.ac.MyTeamHomeActivity")))

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun aTeamNameIsTrimmedOfEmojiAndABlankNameCreatesNothing() {
        val list = openList()
        list.view<View>(R.id.btnCreateTeam).performClick()
        val create = open<CreateTeamActivity>(shadowOf(list).peekNextStartedActivityForResult().intent)
        idle()
        val name = create.view<EditText>(R.id.etName)
        name.setText("   ")
        create.view<View>(R.id.btnCreate).performClick()
        Thread.sleep(300); idle()
        assertFalse(create.isFinishing)
        assertTrue(server.store.table("team").isEmpty())

        Thread.sleep(600)  // taps closer than 500 ms count once
        name.setText("东区\uD83D\uDE00工地")
        assertEquals("东区工地", name.text.toString())
        create.view<View>(R.id.btnCreate).performClick()
        idleUntil("created") { create.isFinishing }
        assertEquals(listOf("东区工地"), server.store.table("team").values.map { it.get("teamName").asString })
    }

    @Test
    fun aNumberNoTeamHasIsReportedAndNothingIsJoined() {
        val list = openList()
        list.view<View>(R.id.btnJoinTeam).performClick()
        val join = open<JoinTeamActivity>(shadowOf(list).peekNextStartedActivityForResult().intent)
        join.view<View>(R.id.tvSearch).performClick()
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())

        join.view<EditText>(R.id.etNumber).setText("999999")
        Thread.sleep(600)
        join.view<View>(R.id.tvSearch).performClick()
        idleUntil("answer") { join.supportFragmentManager.fragments.any { it is CommonDialog } }
        val dialog = join.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single().dialog!!
        assertEquals("未找到该团队", dialog.findViewById<TextView>(com.daltato.common.R.id.tvContent)!!.text.toString())
        // joining needs a team found first
        join.view<View>(R.id.tvJoin).performClick()
        idle()
        assertFalse(join.isFinishing)
    }

    @Test
    fun aMemberIsAddedByHandOnlyWithBothFieldsAndAValidPhone() {
        val teamId = createTeam("十七号工地")
        val team = openTeam(teamId)
        val entity = team.team!!
        HandInviteActivity.start(team, entity)
        val hand = next<HandInviteActivity>(team)
        idle()
        hand.view<EditText>(R.id.etName).setText("老周")
        hand.view<EditText>(R.id.etPhone).setText("12345")
        hand.view<View>(R.id.tvConfirm).performClick()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        Thread.sleep(300); idle()
        assertEquals(1, server.store.table("teamMember").size)
        assertFalse(hand.isFinishing)
    }

    @Test
    fun theMemberSearchKeepsMembersWhoseRemarkHasTheWord() {
        val teamId = createTeam("十八号工地")
        join(teamId, "43")
        join(teamId, "44")
        server.store.table("teamMember").values.forEach {
            when (it.get("uid").asString) { "43" -> it.addProperty("remark", "王木工"); "44" -> it.addProperty("remark", "李电工") }
        }
        val team = openTeam(teamId)
        team.view<View>(R.id.tvMember).performClick()
        val page = team.page<TeamMemberFragment>()
        @Suppress("UNCHECKED_CAST")
        val adapter = page.requireView().findViewById<XRecyclerView>(R.id.rvMember)!!.adapter as BaseQuickAdapter<TeamMemberEntity, *>
        idleUntil("members") { adapter.data.size == 3 }

        page.requireView().findViewById<EditText>(R.id.etSearchName)!!.setText("电工")
        assertEquals(listOf(44), adapter.data.map { it.uid })
        page.requireView().findViewById<EditText>(R.id.etSearchName)!!.setText("")
        assertEquals(3, adapter.data.size)
    }

    @Test
    fun offlineTheListSaysSoAndAsksNothing() {
        createTeam("十九号工地")
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val list = openList()
        Thread.sleep(300); idle()
        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast())
        assertEquals(0, list.binding.rvTeam.adapter!!.data.size)
    }

    @Test
    fun aPhotoOfAMemberWhoLeftNoLongerOpensTheirPage() {
        val teamId = createTeam("二十号工地")
        join(teamId, "43")
        signIn("43")
        syncPhoto(teamId, "p9", "北门")
        signIn("42")
        syncPhoto(teamId, "p10", "北门")
        server.store.table("teamMember").values.removeIf { it.get("uid").asString == "43" }

        val team = openTeam(teamId)
        val adapter = team.page<TeamHomeFragment>().requireView().findViewById<XRecyclerView>(R.id.rvPhoto)!!.adapter as TeamMediaListAdapter
        idleUntil("today's photos") { adapter.data.size == 2 }
        val avatar = View(team).apply { id = R.id.itvAvatar }
        val left = adapter.data.indexOfFirst { it.uid == "43" }
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, avatar, left)
        assertEquals("成员已退出", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(team).peekNextStartedActivity())

        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, avatar, 1 - left)
        val page = shadowOf(team).nextStartedActivity
        assertEquals(TeamMemberDetailActivity::class.java.name, page.component!!.className)
        assertEquals("42", page.getStringExtra("uid"))
    }
}
