package com.example.music.player.fragments.base

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.bitmap.FitCenterTransform
import app.listeners.SongAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.music.player.R
import com.example.music.player.helper.MusicPlayerRemote

/**
 * A now-playing screen: shows the playing song's title where its layout has one, with the
 * screen's own click handler on it.
 */
abstract class AbsMusicServiceFragment(@LayoutRes layout: Int) : Fragment(layout) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView?>(R.id.title)?.apply {
            text = MusicPlayerRemote.currentSong?.title
            setOnClickListener(titleClickListener())
        }
    }

    protected open fun titleClickListener(): View.OnClickListener? = null

    /** Keeps [button]'s icon on the player's play state. */
    protected fun showPlayState(button: ImageView) {
        MusicPlayerRemote.musicService?.playState?.observe(viewLifecycleOwner) { button.setImageResource(playStateIcon()) }
    }

    protected fun playStateIcon() = if (MusicPlayerRemote.isPlaying()) R.drawable.ic_pause else R.drawable.ic_play

    /** Loads the playing song's album art, fitted into a square; null when there is none. */
    protected fun loadAlbumArt(onLoaded: (Bitmap?) -> Unit) {
        val song = MusicPlayerRemote.currentSong ?: return onLoaded(null)
        Glide.with(this).asBitmap()
            .load(ContentUris.withAppendedId(SongAdapter.ALBUM_ART_URI, song.albumId))
            .transform(FitCenterTransform())
            .into(object : CustomTarget<Bitmap>(ART_SIZE, ART_SIZE) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource)
                override fun onLoadFailed(errorDrawable: Drawable?) = onLoaded(null)
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    companion object {
        private const val ART_SIZE = 512
    }
}
