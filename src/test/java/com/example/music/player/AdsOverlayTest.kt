/*
 * Robolectric tests of the ad overlay pieces: the interstitial close view under its style, fade-in
 * and click-blocking flags, the window background task, the error overlay, safe-parcel creators,
 * the multi-purpose callback, the ad-size choice and the mediation mappings. closeView sets
 * process-wide flags before it builds a view, and fading steps the main looper one task at a time
 * so a test can look at a fade that is still running. read wraps written fields in an object
 * header, so each creator sees a complete object, and checks that the creator consumed all of it.
 * The cached bitmap and the eq flags are put back in finally blocks, so later tests start from the
 * same state.
 */
package com.example.music.player

import ads.overlay.AdOverlayActivity
import ads.overlay.AdOverlayListener
import ads.overlay.BlurBackgroundTask
import ads.overlay.CloseButtonParams
import ads.overlay.ErrorOverlayActivity
import ads.overlay.InterstitialCloseView
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.pager.transform.BitmapLoader
import app.util.MiscUtils
import com.google.ads.AdRequest
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.ads.internal.overlay.zzc
import com.google.android.gms.ads.internal.zzj
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*
import com.google.android.gms.internal.ads.f_2
import com.google.android.gms.internal.ads.zzbfd
import com.google.android.gms.internal.ads.zzelj
import com.google.android.gms.internal.measurement.zzz
import common.ContextTask
import common.LoadListener
import internal.AdFlags
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import services.AdRuntime
import services.AdServices
import signals.SignalCollector
import ui.compat.MultiCallback
import w8.eq
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdsOverlayTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * setup() takes the activity through create, start and resume, so it has a window whose decor
     * view and content view the tests read and replace.
     */
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * Counts every listener call from every close view this class builds; the fade test expects 2
     * after one button click and one frame click.
     */
    private var clicks = 0

    /** A close view under the given flags, shown in an activity as an overlay shows it. */
    private fun closeView(style: String, fadeMillis: Long = 0, blockClicks: Boolean = true, params: CloseButtonParams = CloseButtonParams()): InterstitialCloseView {
        // The three flags are set before the view is constructed; the tests then check that the
        // icon, the fade and the click blocking follow these values.
        AdFlags.CLOSE_BUTTON_STYLE.value = style
        AdFlags.CLOSE_BUTTON_FADE_IN_MILLIS.value = fadeMillis
        AdFlags.CLOSE_BUTTON_ANIMATION_LISTENER.value = blockClicks
        // setContentView replaces whatever close view an earlier call attached, so only the newest
        // one is on the host's screen.
        return InterstitialCloseView(host, params, AdOverlayListener { clicks++ }).also { host.setContentView(it) }
    }

    /** Runs the main looper's frames until the fade-in has begun. */
    private fun fading(view: InterstitialCloseView): InterstitialCloseView {
        val looper = shadowOf(Looper.getMainLooper())
        // Stops at the first frame that lifts alpha above 0, or when the queue is empty; idling
        // the whole looper instead would let a 200 ms fade finish before the test could check its
        // middle.
        while (view.closeButton.alpha == 0f && !looper.isIdle) looper.runOneTask()
        return view
    }

    /**
     * The frame comes first and the button second, in the order the tests' expected lists use.
     */
    private fun clickable(view: InterstitialCloseView) = listOf(view.isClickable, view.closeButton.isClickable)

    /**
     * finishObjectHeader fills in the length that beginObjectHeader reserved, which tells the
     * creator where the object ends.
     */
    private fun <T> read(creator: Parcelable.Creator<T>, write: (Parcel) -> Unit): T {
        val parcel = Parcel.obtain()
        val start = beginObjectHeader(parcel)
        write(parcel)
        finishObjectHeader(parcel, start)
        parcel.setDataPosition(0)
        // Data position equal to data size means the creator read to the end, skipping any ids it
        // does not know rather than stopping early.
        return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
    }

    /** Overlay info whose background is the cached bitmap 7, unblurred; field 15 is one the reader doesn't know. */
    private fun infoWithBackground() = read(AdOverlayInfoParcel.CREATOR) {
        // Field 11 comes back as t and field 17 as y, whose p is the 7 that the blur test uses as
        // its cache key.
        writeInt(it, 11, 3)
        // Id 15 can only be passed over by its length header; if the reader got this wrong, the
        // position check in read would fail.
        writeString(it, 15, "unknown", false)
        writeParcelable(it, 17, zzj(false, 0f, 7), 0, false)
    }

    @Test
    fun closeViewTakesTheIconOfTheStyleFlag() {
        // "pink" is not one of the known styles and gets the same platform dialog icon as
        // "default".
        val icons = mapOf("default" to android.R.drawable.btn_dialog, "white" to R.drawable.admob_close_button_white_circle_black_cross,
            "black" to R.drawable.admob_close_button_black_circle_white_cross, "pink" to android.R.drawable.btn_dialog)
        // The style is the assertion message, so a failure names the style whose icon was wrong.
        for ((style, icon) in icons) assertEquals(style, icon, shadowOf(closeView(style).closeButton.drawable).createdFromResId)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun closeViewSizesItsButtonInDp() {
        // At xhdpi one dp is two pixels: paddings of 4, 6 and 2 dp come out as 8, 12 and 4 px, the
        // unset top stays 0, and the button is 84 by 68 px.
        val button = closeView("default", params = CloseButtonParams().apply { paddingLeft = 4; paddingRight = 6; paddingBottom = 2 }).closeButton
        val frame = button.layoutParams as FrameLayout.LayoutParams
        assertEquals(listOf(84, 68, Gravity.CENTER, 8, 0, 12, 4),
            listOf(frame.width, frame.height, frame.gravity, button.paddingLeft, button.paddingTop, button.paddingRight, button.paddingBottom))
    }

    @Test
    fun closeViewBlocksClicksWhileFadingInAndHidingKeepsTheFrameClickable() {
        // Halfway through a 200 ms fade, with blocking on, neither the frame nor the button takes
        // clicks.
        val shown = fading(closeView("default", fadeMillis = 200))
        assertEquals(listOf(false, false), clickable(shown))
        assertTrue(shown.closeButton.alpha < 1f)
        // Draining the looper lets the fade end, after which both views take clicks again and
        // alpha is exactly 1.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, true), clickable(shown))
        assertEquals(1f, shown.closeButton.alpha)
        shown.closeButton.performClick()

        val hidden = fading(closeView("default", fadeMillis = 200))
        // Hiding the close button during the fade makes both views clickable at once and sets the
        // button to GONE; a click on the frame still reaches the listener, which brings clicks to
        // 2.
        hidden.setCloseHidden(true)
        assertEquals(listOf(true, true), clickable(hidden))
        assertEquals(View.GONE, hidden.closeButton.visibility)
        hidden.performClick()
        assertEquals(2, clicks)

        // With CLOSE_BUTTON_ANIMATION_LISTENER false, nothing is blocked even partway through the
        // fade.
        assertEquals(listOf(true, true), clickable(fading(closeView("default", fadeMillis = 200, blockClicks = false))))
    }

    @Test
    fun blurTaskSetsTheWindowBackgroundFromTheCachedBitmap() {
        val overlay = AdOverlayActivity(host).apply { l = infoWithBackground() }
        val themeBackground = host.window.decorView.background
        // get() waits for the task's background work; idling the main looper then runs whatever
        // the task queued there before the check.
        BlurBackgroundTask(overlay).execute().get()
        ShadowLooper.idleMainLooper()
        // With nothing cached under key 7, the window keeps the theme's own background object.
        assertSame(themeBackground, host.window.decorView.background)

        val cached = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        AdServices.INSTANCE.bitmapStore.cache[7] = cached
        try {
            BlurBackgroundTask(overlay).execute().get()
            ShadowLooper.idleMainLooper()
            assertSame(cached, (host.window.decorView.background as BitmapDrawable).bitmap)
        } finally {
            // Removing the entry keeps the bitmap out of later tests, which share the same
            // AdServices.INSTANCE.
            AdServices.INSTANCE.bitmapStore.cache.remove(7)
        }
    }

    @Test
    fun errorOverlayLogsAndFinishesItsActivityWithState4() {
        // A null parcel leads to state 4, a finishing host activity and a log line under the "Ads"
        // tag.
        val overlay = ErrorOverlayActivity(host).apply { e2(null) }
        assertEquals(4, overlay.D)
        assertTrue(host.isFinishing)
        assertEquals("AdOverlayParcel is null or does not contain valid overlay type.", ShadowLog.getLogsForTag("Ads").last().msg)
    }

    @Test
    fun parcelCreatorsReadWhatTheWriterWroteAndSkipUnknownIds() {
        // Id 40 is not one this creator reads, and a is never written, so it stays null.
        val launch = read(zzc.CREATOR) {
            writeString(it, 3, "unit", false)
            writeInt(it, 40, 9)
            writeParcelable(it, 9, Intent("open"), 0, false)
        }
        assertEquals(listOf(null, "unit", "open"), listOf(launch.a, launch.b, launch.h.action))
        val info = infoWithBackground()
        assertEquals(listOf(3, 7, null), listOf(info.t, info.y.p, info.x))
        // The unwritten a stays 0L, id 99 is skipped, and the bundle comes back with its one
        // entry.
        val init = read(zzz.CREATOR) {
            writeLong(it, 2, 42L)
            writeString(it, 99, "unknown", false)
            writeBundle(it, 7, Bundle().apply { putString("k", "v") }, false)
        }
        assertEquals(listOf(0L, 42L, "v"), listOf(init.a, init.b, init.g.getString("k")))
    }

    @Test
    fun multiCallbackReportsLoadResultsContextTasksAndFailures() {
        val events = mutableListOf<Any>()
        val listener = object : LoadListener {
            override fun onLoaded() { events += "loaded" }
            override fun onError(error: zzelj) { events += listOf(error.a, error.message) }
        }
        // The second argument picks the behaviour: with 0, true calls onLoaded and false calls
        // onError with code 1 and the message; with 2, the ContextTask receives the context the
        // callback was built with.
        MultiCallback(listener, 0).onLoadResult(true)
        MultiCallback(listener, 0).onLoadResult(false)
        MultiCallback(app, 2).apply(ContextTask { events += it })
        assertEquals(listOf("loaded", listOf(1, "Image Web View failed to load."), app), events)

        val collector = SignalCollector()
        val error = IllegalStateException("no webview")
        // One failure produces an error report naming the web-view setup call, plus the action sgf
        // with the exception's message as the reason in the collector.
        MultiCallback(collector, 0).onFailure(error)
        val report = AdRuntime.instance.errorReporter.reports.last()
        assertEquals(listOf(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection"), listOf(report.first, report.second))
        assertEquals(mapOf("action" to "sgf", "sgf_reason" to "no webview"), collector.values)
    }

    @Test
    fun adSizeFollowsTheC3FlagThenB3() {
        fun size(c3: Boolean, b3: Boolean): Any {
            eq.C3.value = c3
            eq.B3.value = b3
            return BitmapLoader.resolveAdSize()
        }
        try {
            // When C3 is set the result is f_2.c whatever B3 holds; when it is not, B3 chooses
            // f_2.a if true and f_2.e if false.
            assertEquals(listOf(f_2.e, f_2.a, f_2.c, f_2.c), listOf(size(false, false), size(false, true), size(true, false), size(true, true)))
        } finally {
            // Both flags go back to false so later tests see them unset.
            size(false, false)
        }
    }

    @Test
    fun mediationMapsErrorCodesAndUserDetails() {
        val codes = mapOf(AdRequest.ErrorCode.INVALID_REQUEST to 1, AdRequest.ErrorCode.NO_FILL to 3,
            AdRequest.ErrorCode.NETWORK_ERROR to 2, AdRequest.ErrorCode.INTERNAL_ERROR to 0)
        assertEquals(codes, codes.mapValues { MiscUtils.errorCodeToInt(it.key) })
        // 86,400,000 ms is one day after the epoch; the repeated "rock" collapses into a set of
        // two, and the 2 comes back as FEMALE.
        val female = MiscUtils.buildUserInfo(zzbfd(86_400_000L, 2, listOf("rock", "jazz", "rock")), true)
        assertEquals(listOf(setOf("rock", "jazz"), Date(86_400_000L), AdRequest.Gender.FEMALE), listOf(female.keywords, female.birthday, female.gender))
    }
}
