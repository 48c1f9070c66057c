/*
 * Loads the album art and picks its palette swatch colour, with dark grey as the fallback. The
 * background is then animated from the last colour to that swatch colour.
 * GradientAnimationListener gets this fragment for each frame. backgroundColor remembers the last
 * target, starting transparent, so each animation begins where the previous one aimed.
 */
package com.example.music.player.fragments.player.flat

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.player.animation.GradientAnimationListener
import com.example.music.player.R
import com.example.music.player.fragments.base.AbsMusicServiceFragment
import databinding.FlatPlayerBinding
import util.PaletteUtils

/**
 * The flat now-playing screen: a gradient background that moves to the album art's main colour.
 */
class FlatPlayerFragment : AbsMusicServiceFragment(R.layout.fragment_flat_player) {

    var binding: FlatPlayerBinding? = null
    private var backgroundColor = Color.TRANSPARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FlatPlayerBinding.bind(view)
        loadAlbumArt { bitmap ->
            animateColor(PaletteUtils.getSwatchColor(PaletteUtils.createPalette(bitmap), Color.DKGRAY))
        }
    }

    private fun animateColor(color: Int) {
        // ofArgb interpolates each ARGB channel, so the first run fades in from fully transparent.
        ValueAnimator.ofArgb(backgroundColor, color).apply {
            addUpdateListener(GradientAnimationListener(this@FlatPlayerFragment))
            start()
        }
        // Stored at once, not when the animation ends, so a second call starts from this target
        // rather than a mid-animation colour.
        backgroundColor = color
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
