/*
 * Plays one video, given as a URI string, in an ExoPlayer-backed view. newInstance stores the URI
 * in the arguments, onCreateView inflates the binding, and onViewCreated attaches the lazily built
 * player and starts loading the media. The player is paused in onPause and released in
 * onDestroyView, where a fresh lazy replaces it so a recreated view gets a new player. The
 * lifecycle and visibility callbacks also report to ClickTracker.
 */
package com.daltato.water_camera.watermark.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtFragmentVideoBinding
import dialog.BindingRequest
import app.track.ClickTracker

class VideoFragment : Fragment() {
    companion object {
        fun newInstance(mediaSource: String): VideoFragment {
            val instance = VideoFragment()
            instance.arguments = Bundle().apply {
                // This key must match the one read back in onViewCreated.
                putString("video_uri", mediaSource)
            }
            return instance
        }
    }

    private lateinit var binding: WtFragmentVideoBinding
    /**
     * The player is built on first access, since requireContext needs the fragment to be attached.
     */
    private var player: Lazy<ExoPlayer> = lazy {
        ExoPlayer.Builder(requireContext()).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindViewMangerV2.inflateForLifecycle(
            this,
            layoutInflater,
            container,
            BindingRequest(R.layout.wt_fragment_video, 0, null)
        ) as WtFragmentVideoBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.value.release()
        // A new lazy replaces the released instance so it is never reused after the view is
        // recreated.
        player = lazy { ExoPlayer.Builder(requireContext()).build() }
    }

    override fun onPause() {
        ClickTracker.onFragmentPause(this)
        super.onPause()
        player.value.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view gets the player even when the URI is missing or empty, which leaves a player
        // with no media.
        binding.playerView.player = player.value
        val videoUri = arguments?.getString("video_uri") ?: return
        if (videoUri.isEmpty()) return
        player.value.playWhenReady = true
        player.value.setMediaItem(MediaItem.fromUri(videoUri))
        player.value.prepare()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.onFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        ClickTracker.onFragmentResume(this)
        super.onResume()
    }

    @Suppress("DEPRECATION", "OverridingDeprecatedMember")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.onFragmentUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
