package com.daltato.water_camera.business.team

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.api.BaseUrlHolder
import appserver.AppServer
import com.daltato.model.account.WaterMemberEntity
import android.content.ComponentName
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.watermark7.WaterMemberState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.team.ac.MyTeamHomeActivity
import com.daltato.water_camera.business.team.ac.TeamActivity
import com.daltato.water_camera.business.team.entity.TeamListEntity
import com.daltato.water_camera.db.AlnoRelDataBase
import okhttp3.HttpUrl.Companion.toHttpUrl
import team.repository.TeamMemberRepository
import team.repository.TeamRepository
import app.api.DefaultNetClient
import app.api3.AlnoRelApi
import com.daltato.water_camera.business.team.entity.AlbumBasicInfo
import com.daltato.water_camera.business.team.entity.SyncMediaParam
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import testsupport.ARouterTables
import testsupport.ShadowMMKV

/**
 * Set-up shared by the team screen tests: the real App (from the manifest, with AppComponents), the
 * server replacement on 127.0.0.1 and a signed-in member whose uid the server sees.
 */
abstract class TeamScreenTestBase {

    protected lateinit var server: AppServer

    @Before
    fun startServer() {
        ShadowMMKV.reset()
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        signIn("42")
        ARouterTables.register()
    }

    @After
    fun stopServer() {
        server.stop()
        WaterMemberState.clearMember()
    }

    /** The member the next calls are made as: an account of the server (phone, name), its member id not its user id. */
    protected fun signIn(uid: String) {
        val tel = "1380000%04d".format(uid.toInt())
        server.store.table("accounts").getOrPut(tel) {
            JsonObject().apply { addProperty("uid", uid); addProperty("tel", tel); addProperty("name", "工友$uid") }
        }
        WaterMemberState.cachedMember = WaterMemberEntity(daltatoId = uid, memberId = "90$uid", wmcToken = "wmc-$uid")
    }

    protected fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no $what in time")
    }

    /** Starts the screen an intent names, as the system would. */
    private val controllers = HashMap<Activity, ActivityController<*>>()

    @Suppress("UNCHECKED_CAST")
    protected fun <A : Activity> open(intent: Intent): A {
        val cls = Class.forName(intent.component!!.className) as Class<A>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** The screen comes back to the front (its onResume runs again). */
    protected fun backTo(activity: Activity) {
        controllers[activity]!!.pause().resume()
    }

    protected fun <V : View> Activity.view(id: Int): V = findViewById<V>(id)!!

    /** The screen [from] started last. */
    protected fun <A : Activity> next(from: Activity): A = open(shadowOf(from).nextStartedActivity!!)

    /** Hands the result [child] finished with back to [parent], as for a launcher started for result. */
    protected fun deliverResult(parent: FragmentActivity, child: Activity) {
        val started = shadowOf(parent).nextStartedActivityForResult!!
        val shadow = shadowOf(child)
        shadowOf(parent).receiveResult(started.intent, shadow.resultCode, shadow.resultIntent)
    }

    private val db by lazy {
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AlnoRelDataBase::class.java).allowMainThreadQueries().build()
    }

    private fun <T> LiveData<Resource<T>>.await(): T {
        var last: Resource<T>? = null
        observeForever { last = it }
        idleUntil("answer") { last != null && last !is Resource.Loading }
        return (last as? Resource.Success<T>)?.data ?: throw AssertionError(last.toString())
    }

    /** A team the signed-in member creates (as its create screen does); returns its id. */
    protected fun createTeam(name: String): String = TeamRepository(db).createTeam(name).await().teamId

    /** Member [uid] joins the team through an invitation of the signed-in member, then the signed-in member is back. */
    protected fun join(teamId: String, uid: String) {
        val me = WaterMemberState.userId
        val code = TeamMemberRepository().getWechatAddMemberInfo(teamId).await()!!.url.toHttpUrl().queryParameter("join_team_code")!!
        signIn(uid)
        val teams = TeamRepository(db)
        teams.queryTeamNumberAdd(teams.joinTeamByShare(code).await().teamId, "2").await()
        signIn(me)
    }

    /** Opens the team as the team list does on a click on its row. */
    protected fun openTeam(teamId: String): TeamActivity {
        val home = open<MyTeamHomeActivity>(Intent().setComponent(
            ComponentName(RuntimeEnvironment.getApplication(), "com.daltato.water_camera.business.team.ac.MyTeamHomeActivity")))
        @Suppress("UNCHECKED_CAST")
        val adapter = home.binding.rvTeam.adapter as BaseQuickAdapter<TeamListEntity.TeamEntity, *>
        idleUntil("team listed") { adapter.data.any { it.busId == teamId } }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, home.binding.rvTeam, adapter.data.indexOfFirst { it.busId == teamId })
        return next(home)
    }

    protected inline fun <reified F : Fragment> FragmentActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** A photo of the signed-in member, synced to the team as the sync service does. */
    protected fun syncPhoto(teamId: String, id: String, address: String) {
        server.store.resources[id] = JsonObject().apply {
            addProperty("resourceId", id)
            addProperty("url", server.url() + "oss/$id.jpg")
            add("request", JsonObject().apply { addProperty("format", "jpg"); addProperty("address", address) })
        }
        val api = DefaultNetClient.instance.createService(AlnoRelApi::class.java)
        assertTrue(runBlocking { api.syncTeamResource(SyncMediaParam(listOf(id), listOf(AlbumBasicInfo(teamId, teamId, 1)), WaterMemberState.userId)) }.isOK())
    }
}
