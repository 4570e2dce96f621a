package com.daltato.audio

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The voice print's player is released when a new recording resets the view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioPlayAnimationViewTest {

    @Test
    fun newDurationReleasesThePlayerOfTheLastPlay() {
        val context = RuntimeEnvironment.getApplication()
        val view = AudioPlayAnimationView(context)
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(view.buildAudioPath(context)), ShadowMediaPlayer.MediaInfo(5000, 0)
        )
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 60)
        view.draw(Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)))
        view.togglePlay()

        view.setDurationSeconds(8f)

        assertEquals(1, players.size)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[0]).state)
    }
}
