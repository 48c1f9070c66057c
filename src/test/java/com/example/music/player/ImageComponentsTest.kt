/*
 * Checks the custom Glide components the app registers, under Robolectric with native graphics.
 * Decoder order is read out of Glide's registry by reflection. Each decoder, transform and header
 * parser is then driven directly with small in-memory bitmaps, hand-built JPEG headers or a
 * temporary PNG. The glide getter asks Glide.get for the application's instance on each use, so
 * the registrations made for this application are what every test inspects. The bitmap, hex and
 * cacheKey helpers build inputs, and transforms are compared by the digests their disk cache keys
 * produce.
 */
package com.example.music.player

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.bitmap.BitmapDecoder
import app.bitmap.DrawableTransformation
import app.bitmap.ExifImageHeaderParser
import app.bitmap.FileDescriptorBitmapDecoder
import app.bitmap.FitCenterTransform
import app.bitmap.ResourceUriDecoder
import app.bitmap.RoundedCornersTransform
import app.bitmap.StreamDrawableDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.provider.ResourceDecoderRegistry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageComponentsTest {
    /**
     * Glide.get initialises its singleton from this context on first use, so the first test to
     * touch glide sets up the registry for the rest.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val glide get() = Glide.get(app)

    /** The decoders Glide tries, in order, for this data and resource class. */
    private inline fun <reified T, reified R> decoders(): List<ResourceDecoder<T, R>> {
        // Registry keeps its ResourceDecoderRegistry in a private field, so it is made accessible
        // and read by reflection. getDecoders then filters by the reified T and R classes, which
        // is why the tests can index position 0 to check which decoder wins.
        val field = Registry::class.java.getDeclaredField("decoderRegistry").apply { isAccessible = true }
        return (field.get(glide.registry) as ResourceDecoderRegistry).getDecoders(T::class.java, R::class.java)
    }

    /**
     * ARGB_8888 keeps a full alpha channel, so getPixel later returns exactly the colour passed to
     * eraseColor.
     */
    private fun bitmap(w: Int, h: Int, color: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * Spaces only group the digits for reading; after they are removed, each pair becomes one
     * byte, e.g. "0A 1B" gives 10 and 27, and toByte keeps values above 127 as their negative byte
     * form.
     */
    private fun hex(s: String) = s.filter { it != ' ' }.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    /**
     * Feeds the key into a fresh SHA-256 digest, as Glide does for disk cache keys, and turns the
     * bytes into a List so assertEquals compares contents rather than array identity.
     */
    private fun cacheKey(key: Key) = MessageDigest.getInstance("SHA-256").apply { key.updateDiskCacheKey(this) }.digest().toList()

    @Test
    fun glideFindsTheAppModuleAndRegistersItsComponents() {
        // Position 0 means the app's decoder is tried before any other for that data and resource
        // pair; for InputStream to Drawable only its presence is checked.
        assertTrue(decoders<Bitmap, Bitmap>()[0] is BitmapDecoder)
        assertTrue(decoders<ParcelFileDescriptor, Bitmap>()[0] is FileDescriptorBitmapDecoder)
        assertTrue(decoders<Uri, Bitmap>()[0] is ResourceUriDecoder)
        assertTrue(decoders<InputStream, Drawable>().any { it is StreamDrawableDecoder })
        assertTrue(glide.registry.imageHeaderParsers.any { it is ExifImageHeaderParser })
    }

    @Test
    fun resourceUriDecoderDrawsAnAppResourceAtTheAskedSize() {
        val decoder = decoders<Uri, Bitmap>()[0]
        // An android.resource URI naming a colour resource by its id; the file and content URIs
        // next to it must be refused by handles.
        val uri = Uri.parse("android.resource://${app.packageName}/${R.color.app_shortcut_default_foreground}")
        assertEquals(listOf(true, false, false), listOf(uri, Uri.parse("file:///music/cover.png"),
            Uri.parse("content://media/external/audio/albumart/1")).map { decoder.handles(it, Options()) })
        // The requested 30 by 20 must come back exactly, so the decoder draws the resource at the
        // asked size, and the sampled pixel must match the fixed expected colour.
        val bitmap = decoder.decode(uri, 30, 20, Options())!!.get()
        assertEquals(listOf(30, 20, 0xFF607D8B.toInt()), listOf(bitmap.width, bitmap.height, bitmap.getPixel(5, 5)))
    }

    @Test
    fun exifParserReadsTheOrientationTagAndGivesOneWithoutIt() {
        // JPEGs whose APP1 "Exif" segment holds one IFD entry: Orientation (0x0112, SHORT) = 6; the
        // big-endian one after a comment holding "II*\0".
        val bigEndian = hex("FFD8 FFFE 0006 49492A00 FFE1 0022 457869660000 4D4D002A00000008 0001 0112 0003 00000001 00060000 00000000 FFD9")
        val littleEndian = hex("FFD8 FFE1 0022 457869660000 49492A0008000000 0100 1201 0300 01000000 06000000 00000000 FFD9")
        val parser = ExifImageHeaderParser()
        // The big-endian file goes through the InputStream overload and the little-endian one
        // through the ByteBuffer overload, so both byte orders and both entry points are covered;
        // each call gets its own LruArrayPool for scratch buffers.
        assertEquals(6, parser.getOrientation(ByteArrayInputStream(bigEndian), LruArrayPool()))
        assertEquals(6, parser.getOrientation(ByteBuffer.wrap(littleEndian), LruArrayPool()))
        // A file that is only a start and an end marker has no Exif segment, and the parser
        // answers 1, the normal orientation, rather than an unknown value.
        assertEquals(1, parser.getOrientation(ByteArrayInputStream(hex("FFD8FFD9")), LruArrayPool()))
    }

    @Test
    fun fitCenterAndRoundedCornersGiveTheirSizeAndEqualOnesShareACacheKey() {
        // One 80 by 40 red source, wrapped with Glide's bitmap pool, is reused by both transforms.
        val source = BitmapResource(bitmap(80, 40, Color.RED), glide.bitmapPool)
        // Fit-centre scales by the smaller ratio: min(41/80, 41/40) is 41/80, so 80 by 40 becomes
        // 41 by 20.5, and the height comes out as 20.
        val fitted = FitCenterTransform().transform(app, source, 41, 41).get()
        assertEquals(listOf(41, 20), listOf(fitted.width, fitted.height))
        val rounded = RoundedCornersTransform().transform(app, source, 80, 40).get()
        // At the source's own size the corner pixel must be fully transparent while the centre
        // keeps the source red, so the corners are cut and the image is not rescaled.
        assertEquals(listOf(80, 40, 0, Color.RED), listOf(rounded.width, rounded.height, Color.alpha(rounded.getPixel(0, 0)), rounded.getPixel(40, 20)))
        // Four instances collapse to two set entries, so equals and hashCode treat two instances
        // of one transform as equal and the two kinds as different.
        assertEquals(2, setOf(FitCenterTransform(), FitCenterTransform(), RoundedCornersTransform(), RoundedCornersTransform()).size)
        assertEquals(cacheKey(FitCenterTransform()), cacheKey(FitCenterTransform()))
        assertEquals(cacheKey(RoundedCornersTransform()), cacheKey(RoundedCornersTransform()))
        assertNotEquals(cacheKey(FitCenterTransform()), cacheKey(RoundedCornersTransform()))
    }

    @Test
    fun drawableTransformationKeepsAnUnchangedDrawableAndRejectsOneItCannotConvert() {
        // The true flag makes a Drawable that cannot be turned into a bitmap an error; the false
        // transformation further down passes such a drawable back untouched.
        val fit = DrawableTransformation(FitCenterTransform(), true)
        val drawable = SimpleResource<Drawable>(BitmapDrawable(app.resources, bitmap(20, 10, Color.BLUE)))
        // A 20 by 10 drawable asked to fit 40 by 10 already fits, since min(2, 1) is 1, so the
        // very same resource object comes back.
        assertSame(drawable, fit.transform(app, drawable, 40, 10))
        // For 10 by 10 the scale is min(0.5, 1) = 0.5, giving a 10 by 5 bitmap in a new
        // BitmapDrawable.
        val smaller = (fit.transform(app, drawable, 10, 10).get() as BitmapDrawable).bitmap
        assertEquals(listOf(10, 5), listOf(smaller.width, smaller.height))
        val animated = SimpleResource<Drawable>(AnimationDrawable())
        assertSame(animated, DrawableTransformation(FitCenterTransform(), false).transform(app, animated, 10, 10))
        // The same AnimationDrawable through the strict transformation must raise
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { fit.transform(app, animated, 10, 10) }
    }

    @Test
    fun fileDescriptorDecoderDecodesAPng() {
        // PNG is lossless, so the solid green written here decodes back to exactly Color.GREEN.
        val file = File.createTempFile("cover", ".png").apply { deleteOnExit() }
        file.outputStream().use { bitmap(20, 10, Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // On a device Glide rewinds the one descriptor with Os.lseek before each read, and a
        // FileInputStream over it leaves it open. Robolectric's lseek only records the offset and
        // the JVM's FileInputStream closes the descriptor, so here each read opens the file anew.
        val rewound = object : ParcelFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
            override fun getFileDescriptor() = FileInputStream(file).fd
        }
        // Asking for 10 by 5 from the 20 by 10 file makes the decoder halve each side, and the
        // sampled pixel must still be green.
        val decoded = decoders<ParcelFileDescriptor, Bitmap>()[0].decode(rewound, 10, 5, Options())!!.get()
        assertEquals(listOf(10, 5, Color.GREEN), listOf(decoded.width, decoded.height, decoded.getPixel(2, 2)))
    }
}
