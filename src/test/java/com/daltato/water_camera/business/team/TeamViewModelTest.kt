package com.daltato.water_camera.business.team

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import app.api.BaseUrlHolder
import app.api.DefaultNetClient
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.api3.AlnoRelApi
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.CombinationUIBinder2Impl
import com.daltato.scafold.combination_ui.CombinationUIBinderImpl
import com.daltato.scafold.error.IErrorBinderImpl
import com.daltato.scafold.error.fragment.IErrorBinder2Impl
import com.daltato.scafold.loading.ILoadBinderImpl
import com.daltato.scafold.loading.fragment.ILoadBinder2Impl
import com.daltato.water_camera.business.team.entity.AlbumBasicInfo
import com.daltato.water_camera.business.team.entity.SyncMediaParam
import com.daltato.water_camera.business.team.entity.TeamListEntity.TeamEntity
import com.daltato.water_camera.business.team.vm.TeamViewModel
import com.daltato.water_camera.db.AlnoRelDataBase
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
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
import team.repository.TeamRepository

/** The team list of MyTeamHomeActivity marks a team whose album got photos since it was last opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamViewModelTest {

    private lateinit var server: AppServer
    private lateinit var db: AlnoRelDataBase
    private lateinit var repo: TeamRepository
    private lateinit var vm: TeamViewModel

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", {
                UserHeader(token = "tok-42", wmcToken = "wmc-42", uid = "42", userRole = "1")
            })
        }
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AlnoRelDataBase::class.java)
            .allowMainThreadQueries().build()
        repo = TeamRepository(db)
        vm = TeamViewModel(
            repo,
            CombinationUIBinderImpl(ILoadBinderImpl(), IErrorBinderImpl()),
            CombinationUIBinder2Impl(ILoadBinder2Impl(), IErrorBinder2Impl())
        )
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no $what in time")
    }

    private fun <T> LiveData<Resource<T>>.await(): T {
        var last: Resource<T>? = null
        val observer = Observer<Resource<T>> { last = it }
        observeForever(observer)
        idleUntil("answer") { last != null && last !is Resource.Loading }
        removeObserver(observer)
        return (last as Resource.Success<T>).data
    }

    /** Loads the list as the screen does on resume and returns what it shows. */
    private fun loadTeams(): List<TeamEntity> {
        var shown: List<TeamEntity>? = null
        val observer = Observer<List<TeamEntity>?> { if (it != null) shown = it }
        vm.teamList.observeForever(observer)
        shown = null
        vm.loadTeamList()
        idleUntil("team list") { shown != null }
        vm.teamList.removeObserver(observer)
        return shown!!
    }

    @Test
    fun aTeamWithNewPhotosIsMarkedUntilItIsOpened() {
        val teamId = repo.createTeam("五号工地").await().teamId

        val first = loadTeams()
        assertEquals(listOf(0, 1), first.map { it.albumType })
        assertTrue(first.none { it.isShowRedPoint })
        idleUntil("team stored") { runBlocking { db.teamDao().getAllTeams() }.any { it.busId == teamId } }

        server.store.resources["p1"] = JsonObject().apply {
            addProperty("resourceId", "p1")
            addProperty("url", server.url() + "oss/p1.jpg")
            add("request", JsonObject().apply { addProperty("format", "jpg") })
        }
        val api = DefaultNetClient.instance.createService(AlnoRelApi::class.java)
        assertTrue(runBlocking { api.syncTeamResource(SyncMediaParam(listOf("p1"), listOf(AlbumBasicInfo(teamId, teamId, 1)), "42")) }.isOK())

        val team = loadTeams().first { it.busId == teamId }
        assertTrue(team.isShowRedPoint)

        // opening the team (the list's click) stores what was seen, so the mark goes
        vm.uploadLocalTeamRedPoint(team)
        idleUntil("seen photos stored") { (runBlocking { db.teamDao().getAllTeams() }.first { it.busId == teamId }.maxDbId ?: 0) > 0 }
        assertTrue(loadTeams().none { it.isShowRedPoint })
    }
}
