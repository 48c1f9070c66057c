package com.example.music.player.fragments.player.color

import android.os.Bundle
import android.view.View
import app.color.ColorApplyTask
import app.listeners.FragmentClickListener
import com.example.music.player.R
import com.example.music.player.fragments.base.AbsMusicServiceFragment
import com.example.music.player.helper.MusicPlayerRemote
import databinding.ColorPlayerBinding
import palette.ColorInfo
import theme.ThemeColors
import util.PaletteUtils

/**
 * The color now-playing screen: the album art, and a toolbar tinted with the art's main colour.
 */
class ColorFragment : AbsMusicServiceFragment(R.layout.fragment_color_player) {

    @JvmField
    var binding: ColorPlayerBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ColorPlayerBinding.bind(view).also { this.binding = it }
        binding.toolbar.title = MusicPlayerRemote.currentSong?.title
        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 1))
        loadAlbumArt { bitmap ->
            binding.image.setImageBitmap(bitmap)
            val color = PaletteUtils.getSwatchColor(PaletteUtils.createPalette(bitmap), ThemeColors.accentColor(view.context))
            val task = ColorApplyTask(this, ColorInfo(color))
            // Back pressed before the task runs leaves no binding to tint: skip it then.
            view.post { if (this.binding != null) task.run() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
