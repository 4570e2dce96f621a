package com.daltato.water_camera.business.team

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.adapter.MyAllCloudPhotoListAdapter
import com.daltato.water_camera.business.cloud_photo.dialog.ShareWechatDialog
import com.daltato.water_camera.business.team.ac.MemberPhotoDetailActivity
import com.daltato.water_camera.business.team.ac.TeamMemberPhotoActivity
import com.daltato.water_camera.business.team.adapter.TeamMediaListAdapter
import com.daltato.water_camera.business.team.entity.TeamClassifyAlbumEntityItem
import com.daltato.water_camera.business.team.entity.TeamMemberAlbumItem
import com.daltato.water_camera.business.team.fragment.ClassifyAlbumFragment
import com.daltato.water_camera.business.team.fragment.TeamHomeFragment
import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import java.util.Calendar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.ShadowMMKV

/** A synced photo on the team home under today's date; the albums by kind and by member; a member's photos shared. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TeamAlbumScreensTest : TeamScreenTestBase() {

    @Test
    fun theTeamHomeShowsTodaysPhotosByMemberAndOpensThem() {
        val teamId = createTeam("十四号工地")
        syncPhoto(teamId, "p1", "东门")
        syncPhoto(teamId, "p2", "东门")
        val team = openTeam(teamId)
        val home = team.page<TeamHomeFragment>()
        val view = home.requireView()
        assertEquals("十四号工地", view.findViewById<TextView>(R.id.tvTeamName)!!.text.toString())

        val adapter = view.findViewById<XRecyclerView>(R.id.rvPhoto)!!.adapter as TeamMediaListAdapter
        idleUntil("today's photos") { adapter.data.isNotEmpty() }
        val now = Calendar.getInstance()
        assertEquals("${now[Calendar.YEAR]}年${now[Calendar.MONTH] + 1}月${now[Calendar.DAY_OF_MONTH]}日", view.findViewById<TextView>(R.id.tvDate)!!.text.toString())
        assertEquals(listOf("42"), adapter.data.map { it.uid })
        assertEquals("东门", adapter.data[0].area)
        assertEquals(2, adapter.data[0].resources.size)

        adapter.onItemClick!!.invoke(adapter.data[0], 1)
        val preview = shadowOf(team).nextStartedActivity
        assertEquals(PreviewPhotoActivity::class.java.name, preview.component!!.className)
    }

    @Test
    fun albumsByKindAndByMemberAndAMembersPhotosShared() {
        val teamId = createTeam("十五号工地")
        join(teamId, "43")
        syncPhoto(teamId, "p3", "西门")
        val team = openTeam(teamId)
        team.view<View>(R.id.tvAlbum).performClick()
        val albums = team.page<ClassifyAlbumFragment>()
        @Suppress("UNCHECKED_CAST")
        val kinds = albums.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as BaseQuickAdapter<TeamClassifyAlbumEntityItem, *>
        idleUntil("album kinds") { kinds.data.isNotEmpty() }
        val member = kinds.data.indexOfFirst { it.type == "member" }
        assertEquals(1, kinds.data[member].num)

        kinds.getOnItemClickListener()!!.onItemClick(kinds, albums.requireView(), member)
        val byMember = next<TeamMemberPhotoActivity>(team)
        @Suppress("UNCHECKED_CAST")
        val people = byMember.binding.d.adapter as BaseQuickAdapter<TeamMemberAlbumItem, *>
        idleUntil("members with photos") { people.data.isNotEmpty() }
        assertEquals(listOf(42), people.data.map { it.uid })
        assertEquals(listOf(1), people.data.map { it.num })

        people.getOnItemClickListener()!!.onItemClick(people, byMember.binding.d, 0)
        val photos = next<MemberPhotoDetailActivity>(byMember)
        assertEquals("42", photos.intent.getStringExtra("uid"))
        // the member's photos are listed: today's title row, then the group at 西门 with the one photo
        val list = photos.view<XRecyclerView>(R.id.recyclerView).rv
        idleUntil("the member's photos") { (list.adapter as? MyAllCloudPhotoListAdapter)?.data?.isNotEmpty() == true }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        val group = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("西门", group.findViewById<TextView>(R.id.tvLocation)!!.text.toString())
        assertEquals(1, group.findViewById<RecyclerView>(R.id.rvImage)!!.adapter!!.itemCount)
        photos.view<View>(R.id.shareButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val choice = photos.supportFragmentManager.fragments.filterIsInstance<ShareWechatDialog>().single()
        choice.dialog!!.findViewById<View>(R.id.shareFirst)!!.performClick()
        idleUntil("share answered") { ShadowToast.getTextOfLatestToast() == "请安装微信" }
        val shared = server.store.table("albumShare").values.single().getAsJsonObject("request")
        assertEquals("42", shared.get("uid").asString)
        assertEquals(teamId, shared.get("busId").asString)
    }
}
