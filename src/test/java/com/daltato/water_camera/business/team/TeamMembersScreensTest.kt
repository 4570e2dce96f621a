package com.daltato.water_camera.business.team

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.common.dialog.CommonDialog
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.ac.EditDataActivity
import com.daltato.water_camera.business.team.ac.HandInviteActivity
import com.daltato.water_camera.business.team.ac.InviteMemberActivity
import com.daltato.water_camera.business.team.ac.ModifyMemberRemarkActivity
import com.daltato.water_camera.business.team.ac.QrcodeInviteActivity
import com.daltato.water_camera.business.team.ac.TeamMemberDetailActivity
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity.TeamMemberEntity
import com.daltato.water_camera.business.team.fragment.TeamMemberFragment
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.ShadowMMKV

/** The member tab and a member's page, inviting (WeChat card, QR code, by hand), a member renamed and removed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TeamMembersScreensTest : TeamScreenTestBase() {

    private fun membersPage(team: com.daltato.water_camera.business.team.ac.TeamActivity): TeamMemberFragment {
        team.view<View>(R.id.tvMember).performClick()
        return team.page()
    }

    @Suppress("UNCHECKED_CAST")
    private fun shownMembers(page: TeamMemberFragment, count: Int): BaseQuickAdapter<TeamMemberEntity, *> {
        val adapter = page.requireView().findViewById<XRecyclerView>(R.id.rvMember)!!.adapter as BaseQuickAdapter<TeamMemberEntity, *>
        idleUntil("$count members") { adapter.data.size == count }
        return adapter
    }

    private fun members(teamId: String) = server.store.table("teamMember").values.filter { it.get("teamId").asString == teamId }

    @Test
    fun theMemberTabListsTheMembersAndOpensAMembersPage() {
        val teamId = createTeam("九号工地")
        join(teamId, "43")
        members(teamId).single { it.get("uid").asString == "43" }.addProperty("remark", "赵师傅")
        val team = openTeam(teamId)
        val adapter = shownMembers(membersPage(team), 2)
        assertEquals(listOf(42, 43), adapter.data.map { it.uid })
        assertEquals(listOf("工友42", "工友43"), adapter.data.map { it.name })

        adapter.getOnItemClickListener()!!.onItemClick(adapter, team.view(R.id.viewPager), 1)
        val detail = next<TeamMemberDetailActivity>(team)
        assertEquals("43", detail.intent.getStringExtra("uid"))
        // the team's creator may edit another member
        assertEquals(View.VISIBLE, detail.view<View>(R.id.tvEdit).visibility)
        idleUntil("member shown") { detail.view<TextView>(R.id.tvName).text.toString() == "赵师傅" }
    }

    @Test
    fun membersAreInvitedByWeChatCardByQrCodeAndByHand() {
        val teamId = createTeam("十号工地")
        val team = openTeam(teamId)
        membersPage(team).requireView().findViewById<View>(R.id.inviteButton)!!.performClick()
        val invite = next<InviteMemberActivity>(team)

        invite.view<View>(R.id.rlInviteShare).performClick()
        idleUntil("invitation made") { server.store.table("teamInvite").values.any { it.get("teamId").asString == teamId } }
        // the card goes to WeChat, which this host does not have
        idleUntil("card handed to WeChat") { ShadowToast.getTextOfLatestToast() == "分享失败" }

        invite.view<View>(R.id.rlInviteQrcode).performClick()
        val qr = next<QrcodeInviteActivity>(invite)
        idleUntil("QR code") { qr.qrBitmap != null }
        assertNotNull(qr.view<ImageView>(R.id.qrImage).drawable)
        assertEquals(server.store.table("team")[teamId]!!.get("teamOpenId").asString, qr.view<TextView>(R.id.tvTeamId).text.toString())

        invite.view<View>(R.id.rlInviteHand).performClick()
        val hand = next<HandInviteActivity>(invite)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        hand.view<EditText>(R.id.etName).setText("老李")
        hand.view<EditText>(R.id.etPhone).setText("13800000002")
        hand.view<View>(R.id.tvConfirm).performClick()
        idleUntil("member added") { hand.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertTrue(invite.isFinishing)
        assertEquals("老李", members(teamId).single { it.get("mobile").asString == "13800000002" }.get("remark").asString)
    }

    @Test
    fun aMembersRemarkIsChangedAndTheMemberRemoved() {
        val teamId = createTeam("十一号工地")
        join(teamId, "43")
        val team = openTeam(teamId)
        val page = membersPage(team)
        val adapter = shownMembers(page, 2)
        // a member who joined without a remark is listed under their name
        val list = page.requireView().findViewById<XRecyclerView>(R.id.rvMember)!!.rv
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        assertEquals("工友43", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvName)!!.text.toString())
        adapter.getOnItemClickListener()!!.onItemClick(adapter, team.view(R.id.viewPager), 1)
        val detail = next<TeamMemberDetailActivity>(team)
        detail.view<View>(R.id.tvEdit).performClick()
        val edit = next<EditDataActivity>(detail)

        edit.view<View>(R.id.layoutRemark).performClick()
        val remark = next<ModifyMemberRemarkActivity>(edit)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        remark.view<EditText>(R.id.etName).setText("张师傅")
        remark.view<View>(R.id.btnSubmit).performClick()
        idleUntil("remark saved") { remark.isFinishing }
        assertEquals("张师傅", members(teamId).single { it.get("uid").asString == "43" }.get("remark").asString)
        idleUntil("remark shown") { edit.view<TextView>(R.id.tvRemark).text.toString() == "张师傅" }

        edit.view<View>(R.id.tvDelete).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val confirm = edit.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        confirm.dialog!!.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
        idleUntil("member removed") { edit.isFinishing }
        assertEquals(listOf("42"), members(teamId).map { it.get("uid").asString })
        assertTrue(detail.isFinishing)
    }
}
