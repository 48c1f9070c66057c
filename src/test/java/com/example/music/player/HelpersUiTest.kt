/*
 * Tests UI helpers under the app's theme: bitmap scaling and colour rules, page transformers and
 * page-change reporting, the corner dialog's radius, replacing the items of a list dialog, and
 * view bindings. Views are laid out by hand where a helper needs real sizes or child views. The
 * checks look at what a user would see, such as pixel colours, visibility, activated rows and
 * error messages.
 */
package com.example.music.player

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.pager.transform.BitmapLoader
import app.pager.transform.FlipPageTransformer
import app.pager.transform.ParallaxImageTransformer
import app.util.MiscUtils
import app.util.MiscUtils.updateListItems2
import app.view.helpers.PageChangeListener
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import java.io.File
import lists.PlainListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ui.binding.PreferenceItemBinding
import ui.binding.RecyclerScreenBinding

@RunWith(RobolectricTestRunner::class)
class HelpersUiTest {
    /**
     * The theme wrapper lets theme attributes and app styles resolve, which the light-background
     * check and the bindings rely on.
     */
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MusicPlayer)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scaledBitmapKeepsTheAspectRatio() {
        val png = File.createTempFile("cover", ".png")
        val source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        png.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Fitting 400 by 300 into a 100 by 100 box scales by 0.25, which gives 100 by 75.
        val scaled = BitmapLoader.decodeScaledBitmap(png, 100f, 100f)
        assertEquals(listOf(100, 75), listOf(scaled!!.width, scaled.height))
        assertEquals(Color.RED, scaled.getPixel(50, 37))
    }

    @Test
    fun colourRules() {
        assertTrue(BitmapLoader.isDarkColor(Color.DKGRAY))
        assertFalse(BitmapLoader.isDarkColor(Color.LTGRAY))
        assertTrue(FlipPageTransformer.instance.isLightBackground(ctx))
        // The app theme counts as light and the platform Material theme as dark.
        assertFalse(FlipPageTransformer.instance.isLightBackground(ContextThemeWrapper(ctx, android.R.style.Theme_Material)))
        val dimmed = BitmapLoader.adjustBrightness(0x80FF0000.toInt(), 0.5f)
        assertEquals(listOf(0x80, 0, 0), listOf(Color.alpha(dimmed), Color.green(dimmed), Color.blue(dimmed)))
        // Half of 255 is 127.5, so either rounding is accepted, while alpha, green and blue stay
        // the same.
        assertTrue(Color.red(dimmed) in 127..128)
    }

    @Test
    fun pagesTransformAndSelectionReachesThePresenter() {
        val page = FrameLayout(ctx)
        val image = View(ctx).apply { id = R.id.player_image }
        page.addView(image)
        // The page and image need real bounds, since the transformers work from their width.
        page.layout(0, 0, 100, 100)
        image.layout(0, 0, 100, 100)
        // At position 0.5 the image with id player_image moves 10 px left, and the page itself
        // does not move.
        ParallaxImageTransformer().transformPage(page, 0.5f)
        assertEquals(-10f, image.translationX)
        val flip = FlipPageTransformer.instance
        flip.transformPage(page, -0.25f)
        // A quarter page to the left stays visible, shifted 25 px with a 315 degree Y rotation; at
        // 0.75 the page is hidden.
        assertEquals(listOf(View.VISIBLE, 25f, 315f), listOf(page.visibility, page.translationX, page.rotationY))
        flip.transformPage(page, 0.75f)
        assertEquals(View.INVISIBLE, page.visibility)

        val selected = mutableListOf<Int>()
        ViewPager(ctx).apply {
            adapter = object : PagerAdapter() {
                override fun getCount() = 3
                override fun isViewFromObject(view: View, o: Any) = view === o
            }
            addOnPageChangeListener(PageChangeListener { selected += it })
            // Setting the current item notifies the listener with 2 even though the pager was
            // never laid out.
            currentItem = 2
        }
        assertEquals(listOf(2), selected)
    }

    @Test
    fun cornerDialogGetsTheM3Radius() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it has an activity and resources when the
        // dialog is built.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val dialog = MiscUtils.createCornerDialog(fragment)
        val radius = activity.resources.getDimension(R.dimen.m3_dialog_corner_size)
        assertEquals(radius, (dialog.view.background as GradientDrawable).cornerRadius)
    }

    @Test
    fun listItemsAreReplacedOnlyInAPlainListDialog() {
        val dialog = MaterialDialog(ctx)
        dialog.customListAdapter(PlainListAdapter(dialog, listOf("a"), intArrayOf(), null))
        var picked = ""
        // The selection index 1 marks the second row as activated, and the callback receives the
        // clicked row's text.
        dialog.updateListItems2(items = listOf("x", "y"), selection = intArrayOf(1)) { _, _, text -> picked = "$text" }
        val list = dialog.getRecyclerView()
        // The recycler has to be measured and laid out before it creates the rows that are
        // checked.
        list.measure(0, 0)
        list.layout(0, 0, 500, 1000)
        assertEquals(2, list.childCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("y", row.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_title).text.toString())
        assertTrue(row.isActivated)
        row.performClick()
        assertEquals("y", picked)

        // A dialog without a plain list adapter has no items to replace, so the call throws
        // IllegalStateException.
        val plain = runCatching { MaterialDialog(ctx).updateListItems2(items = listOf("x")) }.exceptionOrNull()
        assertTrue(plain is IllegalStateException)
    }

    @Test
    fun bindingsFindTheirViewsOrNameTheMissingOne() {
        val parent = FrameLayout(ctx)
        // Inflating with a parent attaches the root as that parent's first child.
        val item = PreferenceItemBinding.inflate(LayoutInflater.from(ctx), parent)
        assertSame(parent.getChildAt(0), item.root)
        val screen = LayoutInflater.from(ctx).inflate(R.layout.fragment_recycler_screen, null)
        assertSame(screen.findViewById<View>(R.id.toolbar), RecyclerScreenBinding.bind(screen).toolbar)
        screen.findViewById<View>(R.id.toolbar).let { (it.parent as ViewGroup).removeView(it) }
        val e = runCatching { RecyclerScreenBinding.bind(screen) }.exceptionOrNull()!!
        // The message names the missing view by its full resource name.
        assertEquals("Missing required view with ID: com.example.music.player:id/toolbar", e.message)
    }
}
