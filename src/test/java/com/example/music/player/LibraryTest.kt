/*
 * Drives the library screens of MainActivity end to end under Robolectric on a 1080 by 1920
 * screen. Each test hands songs to TestMediaProvider, binds the music service and launches the
 * Activity. It then clicks buttons, toolbar menu items and list rows, and compares the list's row
 * titles with the service's playing queue. Every action is followed by idle, which drains the main
 * looper and lays the window out again so RecyclerView has bound rows to look up. The service and
 * queue getters read the live service through MusicPlayerRemote, so they work only after start.
 * One test routes ArchTaskExecutor work inline, and tearDown undoes that after every test.
 */
package com.example.music.player

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.core.view.children
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.example.music.player.db.SongEntity
import com.example.music.player.fragments.other.DetailListFragment
import com.example.music.player.helper.MusicPlayerRemote
import com.example.music.player.model.Song
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import vocsy.ads.ExitScreen
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp")
class LibraryTest {
    private lateinit var activity: MainActivity
    /**
     * The double-bang throws while no service is bound, so this is only usable after start.
     */
    private val service get() = MusicPlayerRemote.musicService!!
    private val ten = (1L..10).map { song(it, "Song $it") }.toTypedArray()
    private val queue get() = service.playingQueue.map { it.title }

    /**
     * Media data and the service binding are set up before the Activity is built, so its first
     * load already sees both.
     */
    private fun start(vararg songs: Song) {
        TestMediaProvider.install(*songs)
        bindMusicService()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() {
        ShadowLooper.idleMainLooper()
        // Measuring and laying out the decor view at the screen size makes RecyclerView bind its
        // visible rows; row and titles depend on this after every action.
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        activity.window.decorView.run { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun list() = view<RecyclerView>(R.id.recyclerView)
    /**
     * Only laid-out rows have a view holder, so i must be a position that fits on screen;
     * otherwise the double-bang throws.
     */
    private fun row(i: Int) = list().findViewHolderForAdapterPosition(i)!!.itemView
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * Reads every adapter position through row, so it relies on all items fitting on the
     * 1920-pixel screen at once.
     */
    private fun titles() = (0 until list().adapter!!.itemCount).map { text(row(it), R.id.title) }
    private fun click(v: View) { v.performClick(); idle() }
    /**
     * Runs the toolbar menu item's action directly, with no overflow menu opened, then idles so
     * navigation completes.
     */
    private fun menu(id: Int) { view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0); idle() }
    /**
     * Up is taken to be the toolbar's first ImageButton child, its navigation button.
     */
    private fun up() = click(view<Toolbar>(R.id.toolbar).children.first { it is ImageButton })
    /**
     * Both the down time and the event time use the current uptime, and the event goes to the list
     * itself so its touch handling sees the whole gesture.
     */
    private fun touch(action: Int, x: Float, y: Float) = SystemClock.uptimeMillis().let {
        list().dispatchTouchEvent(MotionEvent.obtain(it, it, action, x, y, 0))
    }

    @After
    fun tearDown() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun playAllShuffleAndARowStartTheQueue() {
        start(*ten)
        val listed = titles()
        // Play all must queue the songs in the order the list shows them and start at position 0.
        click(view(R.id.playAllButton))
        assertEquals(listed, queue)
        assertEquals(0, service.position)
        click(view(R.id.shuffleButton))
        assertEquals(listed.sorted(), queue.sorted())
        assertNotEquals(listed, queue)
        assertNotNull(row(3).findViewById<ImageView>(R.id.image).drawable)
        // Tapping row 3 queues the listed order again, replacing the shuffled one, and starts at
        // the tapped position.
        click(row(3))
        assertEquals(listed, queue)
        assertEquals(3, service.position)
    }

    @Test
    fun detailListsShowTheirKinds() {
        // Runs disk IO and main-thread posts synchronously, so database queries and LiveData
        // updates made through ArchTaskExecutor finish before the next assertion.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // Blue carries the largest dateModified, which the last-added list later puts first.
        start(song(1, "Blue", 2, dateModified = 5), song(2, "Amber"), song(3, "Cyan", 2, 2))
        menu(R.id.action_artists)
        assertEquals(listOf("Artist 1", "Artist 2"), titles())
        // Row 1's count text reads 2, matching the two songs that open when that row is clicked.
        assertEquals("2", text(row(1), R.id.text))
        click(row(1))
        assertEquals(listOf("Blue", "Cyan"), titles())
        // Back from the artist's songs returns to the artist list; no exit screen is started,
        // unlike back on the start screen.
        activity.onBackPressed()
        idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(2, titles().size)
        up()
        menu(R.id.action_last_added)
        assertEquals(listOf("Blue", "Cyan", "Amber"), titles())
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // Opens the album-songs list by album id directly through the nav controller: album 2
        // holds only Cyan, while album 9 holds nothing and shows the empty view.
        DetailListFragment.open(nav, DetailListFragment.ALBUM_SONGS, 2)
        idle()
        assertEquals(listOf("Cyan"), titles())
        assertEquals(View.GONE, view<View>(android.R.id.empty).visibility)
        DetailListFragment.open(nav, DetailListFragment.ALBUM_SONGS, 9)
        idle()
        assertEquals(0, titles().size)
        assertEquals(View.VISIBLE, view<View>(android.R.id.empty).visibility)
        // History rows are written straight to the database, and the history list later shows the
        // second one inserted first.
        val history = (activity.application as App).database.historyDao()
        history.insertSongInHistory(SongEntity(song(2, "Amber"), 1))
        history.insertSongInHistory(SongEntity(song(3, "Cyan"), 2))
        // Pops back to the songs screen while keeping it, so the toolbar's history item is
        // available again.
        nav.popBackStack(R.id.songsFragment, false)
        idle()
        menu(R.id.action_history)
        assertEquals(listOf("Cyan", "Amber"), titles())
    }

    @Test
    fun queueRowsDragToReorderFadeWhenSwipedShuffleAndUpReturns() {
        start(*ten)
        click(view(R.id.playAllButton))
        val listed = queue
        menu(R.id.action_playing_queue)
        assertEquals(listed, titles())
        // Row height sets the gesture: down at the middle of row 0, a one-second pause past the
        // long-press timeout to start a drag, then moves to y = 2h, the bottom edge of row 1.
        val h = row(0).height.toFloat()
        touch(MotionEvent.ACTION_DOWN, 540f, h / 2)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        touch(MotionEvent.ACTION_MOVE, 540f, h / 2 + 10)
        touch(MotionEvent.ACTION_MOVE, 540f, h * 2)
        touch(MotionEvent.ACTION_UP, 540f, h * 2)
        idle()
        // Moving the first song down one place swaps the first two, and the playing song follows
        // to index 1.
        assertEquals(listOf(listed[1], listed[0]) + listed.drop(2), queue)
        assertEquals(1, service.position)
        assertEquals(queue, titles())
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        val before = queue
        // Row 2 spans 2h to 3h, so 2.5h is its middle; after the first small move, going from 540
        // to 270 is a quarter of the 1080-pixel width, and alpha falls to 1 - 0.25 = 0.75.
        touch(MotionEvent.ACTION_DOWN, 540f, h * 2.5f)
        touch(MotionEvent.ACTION_MOVE, 500f, h * 2.5f)
        touch(MotionEvent.ACTION_MOVE, 270f, h * 2.5f)
        // The list is drawn before alpha is read, as the fade is applied while drawing.
        list().draw(canvas)
        assertEquals(0.75f, row(2).alpha, 0.01f)
        // Swiped past half its width, the row still comes back and the queue keeps the song.
        touch(MotionEvent.ACTION_MOVE, -60f, h * 2.5f)
        list().draw(canvas)
        touch(MotionEvent.ACTION_UP, -60f, h * 2.5f)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // After release and a second of animation, the row is back at translation 0 and full
        // alpha.
        assertEquals(listOf(0f, 1f), listOf(row(2).translationX, row(2).alpha))
        assertEquals(before, queue)
        // Shuffle on the queue screen reorders both the service's queue and the shown list.
        click(view(R.id.shuffleButton))
        assertNotEquals(before, queue)
        assertEquals(queue, titles())
        up()
        assertEquals(R.id.songsFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun backOnTheStartScreenOpensTheExitScreenWhichSharesAndExits() {
        // No songs are needed; back on the start screen starts ExitScreen instead of just
        // finishing.
        start()
        activity.onBackPressed()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ExitScreen::class.java.name, intent.component!!.className)
        val exit = Robolectric.buildActivity(ExitScreen::class.java, intent).setup().get()
        exit.findViewById<View>(R.id.shareButton).performClick()
        val chooser = shadowOf(exit).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The share text must carry the app's store id, and the exit button must finish the exit
        // screen.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.example.music.player"))
        exit.findViewById<View>(R.id.exitButton).performClick()
        assertTrue(exit.isFinishing)
    }
}
