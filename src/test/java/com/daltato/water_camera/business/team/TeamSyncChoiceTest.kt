package com.daltato.water_camera.business.team

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.api.DefaultNetClient
import app.api3.AlnoRelApi
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.ac.MyTeamHomeActivity
import com.daltato.water_camera.business.team.dialog.SelectSyncTeamDialog
import feature.FeatureSwitchHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import team.repository.UserTeamRepository
import testsupport.ShadowMMKV

/** The sync choice lists the own album and the teams; a switch tapped there is saved and counted, and the choice confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TeamSyncChoiceTest : TeamScreenTestBase() {

    @Test
    fun theTeamsAPhotoIsSyncedToAreChosen() {
        val teamId = createTeam("十六号工地")
        // the photo review screens load the sync list before they offer the choice
        var loaded = false
        UserTeamRepository(DefaultNetClient.instance.createService(AlnoRelApi::class.java)).getTeamList().observeForever {
            if (it is Resource.Success) { FeatureSwitchHelper.setTeamList(it.data.list); loaded = true }
        }
        idleUntil("sync list") { loaded }
        val host = open<MyTeamHomeActivity>(Intent().setComponent(
            ComponentName(RuntimeEnvironment.getApplication(), "com.daltato.water_camera.business.team.ac.MyTeamHomeActivity")))

        var confirmed = false
        val dialog = SelectSyncTeamDialog.show(host.supportFragmentManager, true) { confirmed = true }!!
        idleUntil("dialog") { dialog.dialog != null }
        val window = dialog.dialog!!
        assertEquals("选择同步的团队", window.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(listOf("0", teamId), dialog.adapter.data.map { it.albumId })
        assertEquals("已选(2)", window.findViewById<TextView>(R.id.tvSelectNumber)!!.text.toString())

        // the own album is switched off: saved for this member, shown, counted
        dialog.adapter.getOnItemChildClickListener()!!.onItemChildClick(dialog.adapter, window.findViewById(R.id.recyclerTeam)!!, 0)
        idleUntil("switch saved") { dialog.adapter.data[0].isSync == false }
        assertEquals(false, server.store.table("syncConfig")["42/0"]!!.get("isSync").asBoolean)
        assertEquals("已选(1)", window.findViewById<TextView>(R.id.tvSelectNumber)!!.text.toString())
        assertEquals(listOf(teamId), FeatureSwitchHelper.syncTeams().map { it.albumId })

        window.findViewById<View>(R.id.tvSure)!!.performClick()
        assertTrue(confirmed)
    }
}
