package com.daltato.water_camera.business.team

import team.repository.MemberEditRepository
import team.repository.TeamMemberRepository
import team.repository.TeamRepository

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.BaseUrlHolder
import app.api.DefaultNetClient
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.api3.AlnoRelApi
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.team.entity.AlbumBasicInfo
import com.daltato.water_camera.business.team.entity.ModifyTeamNameRequestParam
import com.daltato.water_camera.business.team.entity.ModifyTeamSyncStateParam
import com.daltato.water_camera.business.team.entity.SyncMediaParam
import com.daltato.water_camera.business.team.entity.TeamMediaListRequestParam
import com.daltato.water_camera.business.team.entity.TeamMemberAlbumRequestParam
import com.google.gson.JsonObject
import team.repository.TeamClassifyAlbumRepository
import team.repository.TeamMediaRepository
import team.repository.TeamMemberPhotoRepository
import team.repository.UserTeamRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import androidx.room.Room
import com.daltato.water_camera.db.AlnoRelDataBase
import feature.FeatureSwitchHelper
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 32-40: a team is created, found and joined, its members added, renamed and removed, the team renamed and left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamRepositoryTest {

    private lateinit var server: AppServer
    private lateinit var db: AlnoRelDataBase
    private lateinit var teams: TeamRepository
    private lateinit var members: TeamMemberRepository
    private lateinit var edit: MemberEditRepository
    private var uid = "42"

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", {
                UserHeader(token = "tok-$uid", wmcToken = "wmc-$uid", uid = uid, userRole = "1")
            })
        }
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AlnoRelDataBase::class.java)
            .allowMainThreadQueries().build()
        teams = TeamRepository(db)
        members = TeamMemberRepository()
        edit = MemberEditRepository(DefaultNetClient.instance.createService(AlnoRelApi::class.java))
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        val observer = androidx.lifecycle.Observer<Resource<T>> { last = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            last?.let { if (it !is Resource.Loading) { removeObserver(observer); return it } }
            Thread.sleep(20)
        }
        removeObserver(observer)
        throw AssertionError("no answer in time, last: $last")
    }

    private fun <T> Resource<T>.data(): T = if (this is Resource.Success) data else throw AssertionError(toString())

    @Test
    fun aTeamIsCreatedFoundByNumberAndJoined() {
        val created = teams.createTeam("一号工地").await().data()
        val number = teams.queryTeamById(created.teamId).await().data().teamOpenId!!

        uid = "43"
        val found = teams.queryTeamByNumber(number).await().data()
        assertEquals("一号工地", found.teamName)
        teams.queryTeamNumberAdd(created.teamId, "1").await().data()

        val list = teams.getRemoteTeamList().await().data().list
        assertEquals(listOf(0, 1), list.map { it.albumType })
        assertEquals("一号工地", list[1].name)
        assertEquals(listOf(42, 43), members.getTeamMemberList(created.teamId).await().data()!!.memberList!!.map { it.uid })
    }

    @Test
    fun anInvitationLinkJoinsTheTeam() {
        val created = teams.createTeam("二号工地").await().data()
        val link = members.getWechatAddMemberInfo(created.teamId).await().data()!!.url
        val code = link.toHttpUrl().queryParameter("join_team_code")!!

        uid = "44"
        val invite = teams.joinTeamByShare(code).await().data()
        assertEquals("二号工地", invite.teamName)
        teams.queryTeamNumberAdd(invite.teamId, "2").await().data()
        assertEquals(2, members.getTeamMemberList(created.teamId).await().data()!!.memberList!!.size)
    }

    @Test
    fun aMemberAddedByPhoneIsRenamedAndRemovedAndTheTeamRenamedAndLeft() {
        val teamId = teams.createTeam("三号工地").await().data().teamId
        members.addMember(teamId, "13800000001", "老王").await().data()
        val added = members.getTeamMemberList(teamId).await().data()!!.memberList!!.first { it.mobile == "13800000001" }
        assertEquals("老王", added.remark)

        edit.modifyMemberRemark(teamId, added.memberId.toString(), "王师傅").await().data()
        assertEquals("王师傅", members.getTeamMemberList(teamId).await().data()!!.memberList!!.first { it.memberId == added.memberId }.remark)

        edit.deleteMember(teamId, added.memberId.toString()).await().data()
        assertEquals(1, members.getTeamMemberList(teamId).await().data()!!.memberList!!.size)

        teams.modifyTeamName(ModifyTeamNameRequestParam(teamId, "三号工地二期")).await().data()
        assertEquals("三号工地二期", teams.queryTeamById(teamId).await().data().teamName)

        edit.exitTeam(teamId).await().data()
        val after = members.getTeamMemberList(teamId).await()
        assertEquals("40002", (after as Resource.Error).errorCode)
        assertEquals(listOf(0), teams.getRemoteTeamList().await().data().list.map { it.albumType })
    }

    @Test
    fun aPhotoSyncedToTheChosenTeamShowsOnItsHomeAndOnTheMembersPage() {
        val api = DefaultNetClient.instance.createService(AlnoRelApi::class.java)
        val teamId = teams.createTeam("四号工地").await().data().teamId

        // job 42: the sync choice lists the own album and the team; the own album is switched off
        val sync = UserTeamRepository(api)
        assertEquals(listOf(0, 1), sync.getTeamList().await().data().list.map { it.albumType })
        sync.modifySingleTeamSyncState(ModifyTeamSyncStateParam("0", false, "")).await().data()
        assertEquals(listOf(false, true), sync.getTeamList().await().data().list.map { it.isSync })
        // the list the review screens load feeds the sync choice: new photos are queued for the team only
        FeatureSwitchHelper.setTeamList(sync.getTeamList().await().data().list)
        assertEquals(listOf(teamId), FeatureSwitchHelper.syncTeams().map { it.albumId })

        server.store.resources["p1"] = JsonObject().apply {
            addProperty("resourceId", "p1")
            addProperty("url", server.url() + "oss/p1.jpg")
            add("request", JsonObject().apply { addProperty("format", "jpg"); addProperty("address", "东门") })
        }
        assertTrue(runBlocking { api.syncTeamResource(SyncMediaParam(listOf("p1"), listOf(AlbumBasicInfo(teamId, teamId, 1)), "42")) }.isOK())

        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("GMT+08:00") }.format(Date())
        val home = TeamMediaRepository(api).getMediaList(TeamMediaListRequestParam(teamId, today)).await().data()
        assertEquals(listOf("42"), home.list.map { it.uid })
        assertEquals("东门", home.list[0].area)

        val byMember = TeamMemberPhotoRepository(api).getTeamMemberAlbum(TeamMemberAlbumRequestParam(teamId.toInt(), teamId, 1)).await().data()
        assertEquals(listOf(1), byMember.list.map { it.num })
        val kinds = TeamClassifyAlbumRepository(api).getClassifyList(teamId.toInt(), teamId).await().data()
        assertEquals(listOf(1, 0, 1), kinds.list.map { it.num })
    }
}
