/*
 * Sets the progress slider's range once from the song duration and hands this fragment to
 * CirclePlayerSliderListener. updateProgress seeks the service and writes "elapsed / total" into
 * timeView. timeView is held only while the view exists.
 */
package com.example.music.player.fragments.player.circle

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.example.music.player.R
import com.example.music.player.fragments.base.AbsMusicServiceFragment
import com.example.music.player.helper.MusicPlayerRemote
import com.google.android.material.slider.Slider
import player.slider.CirclePlayerSliderListener

/**
 * The circle now-playing screen: a progress slider; moving it seeks the playing song.
 */
class CirclePlayerFragment : AbsMusicServiceFragment(R.layout.fragment_circle_player) {

    private var timeView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timeView = view.findViewById(R.id.time)
        val slider = view.findViewById<Slider>(R.id.progressSlider)
        // With no service the duration reads 0, and a Slider needs valueTo above valueFrom, which
        // is 0 by default.
        slider.valueTo = maxOf(MusicPlayerRemote.songDuration, 1).toFloat()
        slider.addOnChangeListener(CirclePlayerSliderListener(this))
    }

    /** Seeks to [progress] and shows it against [total], both in milliseconds. */
    fun updateProgress(progress: Int, total: Int) {
        // Does nothing unless a service is connected and its song is prepared.
        MusicPlayerRemote.seekTo(progress)
        // formatElapsedTime takes whole seconds, e.g. 83500 and 215000 ms show "01:23 / 03:35".
        timeView?.text = DateUtils.formatElapsedTime(progress / 1000L) + " / " + DateUtils.formatElapsedTime(total / 1000L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timeView = null
    }
}
