/*
 * Starts MainActivity against TestMediaProvider and lays out its song list at a fixed size, so
 * that the rows are bound and the count and first title can be read.
 */
package com.example.music.player

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A RecyclerView creates and binds view holders only during layout; without it
     * findViewHolderForAdapterPosition gives null.
     */
    private fun startAndList(): RecyclerView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun launcherShowsTheSongsFromMediaStore() {
        // Amber is expected first though installed second, so the order comes from the provider's
        // title sort, not from insertion.
        TestMediaProvider.install(song(1, "Blue"), song(2, "Amber"))
        val list = startAndList()
        assertEquals(2, list.adapter!!.itemCount)
        val firstTitle = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title)
        assertEquals("Amber", firstTitle.text.toString())
    }

    @Test
    fun launcherShowsAnEmptyListWithoutSongs() {
        TestMediaProvider.install()
        assertEquals(0, startAndList().adapter!!.itemCount)
    }
}
