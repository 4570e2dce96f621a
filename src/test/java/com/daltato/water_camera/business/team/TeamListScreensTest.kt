package com.daltato.water_camera.business.team

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.ac.MyCloudPhotoAlbumActivity
import com.daltato.water_camera.business.team.ac.CreateTeamActivity
import com.daltato.water_camera.business.team.ac.JoinTeamActivity
import com.daltato.water_camera.business.team.ac.MyTeamHomeActivity
import com.daltato.water_camera.business.team.ac.TeamActivity
import com.daltato.water_camera.business.team.entity.TeamListEntity.TeamEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/** The team list screen, a team created on its screen, a team found and joined by its number. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TeamListScreensTest : TeamScreenTestBase() {

    /** Opened by its class name, as the home's drawer ("my projects") opens it. */
    private fun openHome(): MyTeamHomeActivity = open(Intent().setComponent(
        ComponentName(RuntimeEnvironment.getApplication(), "com.daltato.water_camera.business.team.ac.MyTeamHomeActivity")))

    @Suppress("UNCHECKED_CAST")
    private fun adapterOf(home: MyTeamHomeActivity) = home.binding.rvTeam.adapter as BaseQuickAdapter<TeamEntity, *>

    private fun shownTeams(home: MyTeamHomeActivity, count: Int): List<TeamEntity> {
        idleUntil("$count teams listed") { adapterOf(home).data.size == count }
        return adapterOf(home).data
    }

    /** Fills in and sends the create screen the home's create button opened; returns it finished. */
    private fun createOnScreen(home: MyTeamHomeActivity, name: String): CreateTeamActivity {
        home.view<View>(R.id.btnCreateTeam).performClick()
        val create = open<CreateTeamActivity>(shadowOf(home).peekNextStartedActivityForResult().intent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        create.view<EditText>(R.id.etName).setText(name)
        create.view<View>(R.id.btnCreate).performClick()
        idleUntil("team created") { create.isFinishing }
        return create
    }

    @Test
    fun theListShowsTheOwnAlbumAndEachTeamAndOpensThem() {
        val home = openHome()
        createOnScreen(home, "一号工地")
        home.finish()

        val again = openHome()
        val list = shownTeams(again, 2)
        assertEquals(listOf(0, 1), list.map { it.albumType })
        assertEquals("一号工地", list[1].name)
        val click = adapterOf(again).getOnItemClickListener()!!
        click.onItemClick(adapterOf(again), again.binding.rvTeam, 1)
        val team = shadowOf(again).nextStartedActivity
        assertEquals(TeamActivity::class.java.name, team.component!!.className)
        assertEquals(list[1].busId, team.getParcelableExtra<TeamEntity>("team")!!.busId)
        click.onItemClick(adapterOf(again), again.binding.rvTeam, 0)
        assertEquals(MyCloudPhotoAlbumActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTeamCreatedOnItsScreenIsOpenedFromTheList() {
        val home = openHome()
        shownTeams(home, 1)
        val create = createOnScreen(home, "二号工地")
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        assertTrue(shadowOf(create).resultIntent.getBooleanExtra("is_create_team", false))
        val teamId = shadowOf(create).resultIntent.getStringExtra("team_id")
        deliverResult(home, create)
        backTo(home)  // back on the list: it reloads

        idleUntil("new team opened") { shadowOf(home).peekNextStartedActivity()?.component?.className == TeamActivity::class.java.name }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(teamId, opened.getParcelableExtra<TeamEntity>("team")!!.busId)
        assertEquals("", opened.getStringExtra("share_dialog_join_id"))
    }

    @Test
    fun aTeamFoundByItsNumberIsJoinedAndOpened() {
        val home = openHome()
        val teamId = shadowOf(createOnScreen(home, "三号工地")).resultIntent.getStringExtra("team_id")!!
        val number = server.store.table("team")[teamId]!!.get("teamOpenId").asString

        signIn("43")
        val other = openHome()
        shownTeams(other, 1)
        other.view<View>(R.id.btnJoinTeam).performClick()
        val join = open<JoinTeamActivity>(shadowOf(other).peekNextStartedActivityForResult().intent)
        join.view<EditText>(R.id.etNumber).setText(number)
        join.view<View>(R.id.tvSearch).performClick()
        idleUntil("team found") { join.view<TextView>(R.id.tvTeamName).text.isNotEmpty() }
        assertEquals(View.VISIBLE, join.view<View>(R.id.llSearchSuccess).visibility)
        assertEquals(View.GONE, join.view<View>(R.id.llSearchFail).visibility)
        assertEquals("三号工地", join.view<TextView>(R.id.tvTeamName).text.toString())
        assertEquals("团队号：$number", join.view<TextView>(R.id.tvTeamNumber).text.toString())

        join.view<View>(R.id.tvJoin).performClick()
        idleUntil("joined") { join.isFinishing }
        assertEquals(teamId, shadowOf(join).resultIntent.getStringExtra("team_id"))
        deliverResult(other, join)
        backTo(other)
        idleUntil("joined team opened") { shadowOf(other).peekNextStartedActivity()?.component?.className == TeamActivity::class.java.name }
        val opened = shadowOf(other).nextStartedActivity
        assertEquals(teamId, opened.getStringExtra("share_dialog_join_id"))
        val team = open<TeamActivity>(opened)
        assertEquals("已成功加入团队", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("42", "43"), server.store.table("teamMember").values.filter { it.get("teamId").asString == teamId }.map { it.get("uid").asString })
        team.finish()
    }
}
