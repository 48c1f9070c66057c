/*
 * Tests small helpers one after another: text and math utilities, failure results, coroutine
 * exception routing, view styling and layout, activity intents and toasts, ad touch interception
 * and dispatch, callback registration and a custom thread factory. Each test feeds a helper a
 * hand-built input and checks the exact value or side effect it yields. Where global state is
 * changed, such as the thread's uncaught-exception handler, it is put back in a finally block.
 */
package com.example.music.player

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import ads.ValueSupplier
import ads.overlay.AdCloseLayout
import ads.overlay.DispatchRunnable
import app.pager.transform.BitmapLoader
import app.pager.transform.FlipPageTransformer
import app.util.MiscUtils
import app.view.helpers.ViewLayoutHelper
import callbacks.Callback
import com.example.music.player.views.WidthFitSquareLayout
import drawables.BackgroundDrawable
import internal.ActionHolder
import internal.PendingAction
import kotlinx.coroutines.CoroutineExceptionHandler
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import registries.Registries
import ui.compat.ViewUtils
import util.DeletedSongsToastRunnable
import util.PatternFileFilter
import util.TextViewStyler
import util.WriteSettingsClickListener
import w8.dm0
import java.io.File
import java.util.regex.Pattern

@RunWith(RobolectricTestRunner::class)
class HelpersSmallTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun textMathAndResultHelpers() {
        // The separator comes from the platform, so the expected path is built the same way.
        assertEquals("music${File.separator}a.mp3", MiscUtils.joinPath("music", "a.mp3"))
        // The search starts at index 3, past the ';' at 2, and finds ',' at 4; with no match the
        // result is the string length, 6, not -1.
        assertEquals(4, MiscUtils.indexOfAnyChar("ab;c,d", ",;", 3))
        assertEquals(6, MiscUtils.indexOfAnyChar("ab;c,d", "#", 0))
        // dx 3 and dy 4 give a hypotenuse of 5.
        assertEquals(5f, MiscUtils.distance(1f, 1f, 4f, 5f))
        // 10 plus a quarter of the 10-unit span is 12.5.
        assertEquals(12.5f, MiscUtils.lerp(10f, 20f, 0.25f))
        val tags = mutableListOf<String>()
        // The empty string is left out, so only "rock" is added.
        listOf("", "rock").forEach { MiscUtils.addIfNotEmpty(tags, ValueSupplier { it }) }
        assertEquals(listOf("rock"), tags)
        var performed = false
        MiscUtils.accept(ads.Action { performed = true })
        assertTrue(performed)
        val failure = IllegalStateException("boom")
        // A plain value passes through without throwing; a value made by createFailure rethrows
        // the very exception it wraps.
        MiscUtils.throwOnFailure("value")
        assertSame(failure, runCatching { MiscUtils.throwOnFailure(MiscUtils.createFailure(failure)) }.exceptionOrNull())
        assertEquals("1.25 M", FlipPageTransformer.formatCount(1_250_000f))
        // Half of 255 is 127.5, which becomes the alpha byte 0x7f; the RGB bits are kept.
        assertEquals(0x7f123456, BitmapLoader.withAlpha(0x00123456, 0.5f))
        val filter = PatternFileFilter(arrayListOf(Pattern.compile(".*\\.mp3")))
        assertTrue(filter.accept(File("/x/a.mp3")))
        // A folder named .mp3 does not let a .txt file through.
        assertFalse(filter.accept(File("/x.mp3/a.txt")))
    }

    @Test
    fun coroutineExceptionGoesToTheContextHandlerElseToTheThread() {
        val handled = mutableListOf<Throwable>()
        val boom = RuntimeException("boom")
        MiscUtils.handleCoroutineException(CoroutineExceptionHandler { _, e -> handled += e }, boom)
        assertEquals(listOf<Throwable>(boom), handled)
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> handled += e }
        try {
            // If the context handler throws, the thread's handler gets a new exception whose cause
            // is the handler's error and which carries boom as suppressed.
            MiscUtils.handleCoroutineException(CoroutineExceptionHandler { _, _ -> throw IllegalStateException("handler") }, boom)
        } finally {
            // The thread's earlier handler goes back in place whether or not the call throws.
            thread.uncaughtExceptionHandler = previous
        }
        // Index 1 because handled[0] is boom from the first call.
        val merged = handled[1]
        assertEquals("handler", merged.cause!!.message)
        assertSame(boom, merged.suppressed[0])
    }

    @Test
    fun viewAndActivityHelpers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val text = TextView(activity)
        TextViewStyler(activity, 0xff112233.toInt(), 0xffaabbcc.toInt()).accept(text)
        assertEquals(Typeface.BOLD, text.typeface.style)
        assertEquals(0xff112233.toInt(), (text.background as BackgroundDrawable).color!!.defaultColor)
        assertEquals(0xffaabbcc.toInt(), text.currentTextColor)

        // The listener opens the write-settings screen for this app's own package.
        WriteSettingsClickListener(activity).onClick(null, 0)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)

        DeletedSongsToastRunnable(activity, 3).run()
        assertEquals("Deleted 3 songs", ShadowToast.getTextOfLatestToast())

        ViewUtils.setTransitionAlpha(text, 0.5f)
        // The value written by setTransitionAlpha reads back unchanged through
        // getTranslationAlpha.
        assertEquals(0.5f, ViewUtils.getTranslationAlpha(text))
        ViewUtils.setLeftTopRightBottom(text, 1, 2, 11, 22)
        // Width is right minus left (11 - 1) and height is bottom minus top (22 - 2).
        assertEquals(listOf(1, 2, 10, 20), listOf(text.left, text.top, text.width, text.height))

        assertEquals(mapOf(text to "cover"), MiscUtils.buildSharedElements(text to "cover").sharedElements)
        // No Koin application is started in tests, so the lookup throws with Koin's message.
        val noKoin = runCatching { with(MiscUtils) { activity.getKoinFor() } }.exceptionOrNull()
        assertEquals("KoinApplication has not been started", noKoin!!.message)

        val square = WidthFitSquareLayout(activity, null)
        square.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        // The exact 400 px height is ignored; the height follows the 120 px width, which makes the
        // layout square.
        assertEquals(120, square.measuredHeight)

        // Adding the view to a FrameLayout gives it the MarginLayoutParams that the helpers
        // change.
        FrameLayout(activity).addView(text, ViewGroup.MarginLayoutParams(50, 50).apply { topMargin = 9 })
        ViewLayoutHelper.clearTopMargin(text)
        assertEquals(0, (text.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        ViewLayoutHelper.hideAndCollapse(text)
        // The view stays INVISIBLE rather than GONE, and its layout height drops to 0.
        assertEquals(listOf(View.INVISIBLE, 0), listOf(text.visibility, text.layoutParams.height))
    }

    @Test
    fun adDispatchTouchesAndCallbacks() {
        val ran = mutableListOf<String>()
        // Types 1 and 2 each run the action they were given, in call order.
        DispatchRunnable(PendingAction { ran += "pending" }, 1).run()
        DispatchRunnable(ActionHolder { ran.add("held") }, 2).run()
        assertEquals(listOf("pending", "held"), ran)

        val layout = AdCloseLayout(app, "hash", "unit", "agent")
        val touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 2f, 0)
        // The layout does not intercept by default; once interceptTouches is set, the event is
        // passed on to its adView.
        assertFalse(layout.onInterceptTouchEvent(touch))
        layout.interceptTouches = true
        layout.onInterceptTouchEvent(touch)
        assertEquals(1, layout.adView.touches.size)

        val navigator = Navigator()
        val callback = object : Callback {}
        ViewLayoutHelper.registerCallback(callback, navigator)
        // The registry keeps callbacks per navigator.
        assertEquals(listOf(callback), Registries.callbackRegistry.callbacks[navigator])
        assertEquals("SHA-256", ViewLayoutHelper.instance.f("SHA-256", null).algorithm)

        val counter = dm0()
        BitmapLoader.instance.e(counter)
        assertEquals(1, counter.calls)
        assertEquals(2, BitmapLoader.instance.zza().size)
        val executor = BitmapLoader.instance.createExecutor { Thread(it, "one") }
        // Both tasks run on threads from the given factory, so both report the name "one".
        assertEquals(listOf("one", "one"), List(2) { executor.submit<String> { Thread.currentThread().name }.get() })
        executor.shutdown()
    }
}
