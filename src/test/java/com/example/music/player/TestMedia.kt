/*
 * TestMediaProvider serves MediaStore's audio queries from the songs held in its companion.
 * install() replaces those songs and registers the provider, and each query then builds its rows
 * from them. song() builds a Song with fixed defaults, and bindMusicService() makes the app's
 * binds to MusicService succeed.
 */
package com.example.music.player

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.example.music.player.model.Song
import com.example.music.player.service.MusicService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MediaStore's audio table as the host would serve it: the songs a test puts in, filtered by an
 * `column=?` selection and sorted by title or newest first.
 */
class TestMediaProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * MatrixCursor.addRow throws IllegalArgumentException when a row's length differs from the
     * column count, so the projection must name exactly row()'s 13 columns, in its order.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection)
        var rows = songs.map { row(it) }
        if (selection != null) {
            // Only the form "column=?" is handled, and only args[0] is used. For args ["3"], a
            // Long 3 in that column matches, because both sides are compared as strings.
            val column = projection!!.indexOf(selection.substringBefore("=?"))
            rows = rows.filter { it[column].toString() == args!![0] }
        }
        // sortOrder must not be null. For song(1, "Blue") and song(2, "Amber"), DESC sorts by
        // dateModified (index 6), giving Amber (2), then Blue (1); any other order sorts by title
        // (index 1), giving Amber, then Blue.
        rows = if (sortOrder!!.endsWith("DESC")) rows.sortedByDescending { it[6] as Long } else rows.sortedBy { it[1] as String }
        rows.forEach { cursor.addRow(it) }
        return cursor
    }

    /**
     * The order here fixes the column indices used by query's sort.
     */
    private fun row(s: Song): Array<Any?> = arrayOf(s.id, s.title, s.trackNumber, s.year, s.duration, s.data,
        s.dateModified, s.albumId, s.albumName, s.artistId, s.artistName, s.composer, s.albumArtist)

    override fun getType(uri: Uri): String? = null
    /**
     * Read-only: inserts give null, and deletes and updates report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Read on each query, so what install() stores applies to the queries that follow.
         */
        var songs = emptyList<Song>()

        fun install(vararg songs: Song) {
            this.songs = songs.toList()
            // "media" is MediaStore's authority, so the app's MediaStore content URIs resolve to
            // this provider.
            Robolectric.setupContentProvider(TestMediaProvider::class.java, "media")
        }
    }
}

/**
 * For song(1, "Blue") the defaults give data "/music/Blue.mp3", dateModified 1, "Album 1" and
 * "Artist 1"; since dateModified equals the id, a higher id sorts as newer.
 */
fun song(id: Long, title: String, artistId: Long = 1, albumId: Long = 1, data: String = "/music/$title.mp3", dateModified: Long = id) =
    Song(id, title, 1, 2020, 180_000, data, dateModified, albumId, "Album $albumId", artistId, "Artist $artistId", null, null)

/** Hands the app a created MusicService's binder when it binds, as the host would. */
fun bindMusicService() {
    val app = RuntimeEnvironment.getApplication()
    // setupService creates the service through its lifecycle; the shadow then answers any
    // bindService for that component with the binder from onBind.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
        Robolectric.setupService(MusicService::class.java).onBind(Intent()))
}
