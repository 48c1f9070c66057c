/*
 * Combines a stacking page transformer with unrelated helpers. The companion decodes an image file
 * into a bitmap that fits inside a maximum box. It also offers color helpers that scale HSV
 * brightness, judge darkness from weighted luminance and replace alpha, and createExecutor builds
 * a single-worker executor. The companion's shared objects are created once when the class loads,
 * and none of the helpers keeps state between calls.
 */
package app.pager.transform

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.google.android.gms.internal.ads.f_2

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import w8.ab_2
import w8.bb_2
import w8.cw0
import w8.dc_2
import w8.dm0
import w8.eq
import w8.km
import w8.lb_2
import w8.pr1
import w8.rx0
import w8.so0
import w8.up1

class BitmapLoader() : ViewPager.PageTransformer, bb_2, so0 {

    /**
     * Only pages at or right of the current one change. Each is pulled back by its offset in
     * widths so it sits over the current page, scaled to 0.9 high and 0.9 - 0.05 × position wide,
     * and raised 30 px per step. At position 1 that gives scaleX 0.85, translationX -width and
     * translationY -30.
     */
    override fun transformPage(view: View, position: Float) {
         if(position>= 0){

             view.scaleX=0.9f - 0.05f * position
             view.scaleY=0.9f
             view.translationX=-view.width * position
             view.translationY=-30 * position
         }

    }

    /**
     * At most one thread works over an unbounded queue, so tasks run one at a time in submission
     * order. Core timeout lets that thread end after 60 idle seconds and start again on the next
     * task. The wrapper hides the pool's setters so callers cannot resize it.
     */
    fun createExecutor(threadFactory: ThreadFactory): ExecutorService {

        val poolExecutor=ThreadPoolExecutor(
            1,
            1,
            60L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(),
            threadFactory)

        poolExecutor.allowCoreThreadTimeOut(true)
        return Executors.unconfigurableExecutorService(poolExecutor)

    }

    override fun zza(): Array<ab_2> {
        return arrayOf(dc_2(), lb_2())
    }

    constructor(source: up1) : this()

    override fun e(countValue: Any?) {
        (countValue as dm0).k()
    }

companion object{

    @JvmField
    val instance: BitmapLoader = BitmapLoader()
    @JvmField
    val sharedHolder = rx0()
    @JvmField
    val threadPoolHolder = cw0(1)

    @JvmField
    val fallbackInstance = BitmapLoader()

    /**
     * Reads the file's size in a bounds-only pass, then picks w and h that fit inside maxWidth by
     * maxHeight at the image's aspect ratio. It decodes with a power-of-two sample size and draws
     * the result scaled into a new w by h ARGB_8888 bitmap. Images already inside the box keep
     * their size, and running out of memory returns null. Example: 4000x3000 into 1080x1920 is
     * relatively wider than the box, so w = 1080 and h = 810.
     */
    @JvmStatic
    fun decodeScaledBitmap(imageFile:File,maxWidth:Float,maxHeight: Float):Bitmap?{

        val  options:BitmapFactory.Options =BitmapFactory.Options()

        options.inJustDecodeBounds=true

        var tempBitmap: Bitmap? = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        val imageWidth = options.outWidth
        val imageHeight = options.outHeight

        //resize to keep image aspect ratio
        val widthRatio = imageWidth.toFloat() / imageHeight
        val intendedSizeRatio = maxWidth/maxHeight

        // scaleDownTo fit to maxWidth x maxHeight screen while maintaining aspect ration(=original bitmap aspect ratio)
        // only if targetWidth x targetHeight cannot contain the original bitmap
        val w:Int = when{
            (imageHeight > maxHeight||imageWidth > maxWidth)-> {
                if(widthRatio < intendedSizeRatio){
                    (maxHeight  / imageHeight * imageWidth).toInt()
                }
                else if(widthRatio > intendedSizeRatio) {
                    maxWidth.toInt()
                }
                else {
                    maxWidth.toInt()
                }
            }
            else -> imageWidth
        }

        val h:Int = when{
            (imageHeight > maxHeight||imageWidth > maxWidth)-> {
                if(widthRatio < intendedSizeRatio) {
                    maxHeight.toInt()
                }
                else if(widthRatio > intendedSizeRatio) {
                    (maxWidth  / imageWidth * imageHeight).toInt()
                }
                else {
                    maxHeight.toInt()
                }
            }
            else -> imageHeight
        }

        // Doubles while half the source still reaches w and h on both axes, so the decode stays at
        // least w by h. For 4000x3000 to 1080x810, 1500/2 = 750 < 810 stops the loop at 2, giving
        // a 2000x1500 decode.
        options.inSampleSize  = when{

            (imageHeight > h || imageWidth > w)-> {
                val halfHeight = imageHeight / 2
                val halfWidth = imageWidth / 2

                var inSampleSize = 1
                while (halfHeight / inSampleSize >= h && halfWidth / inSampleSize >= w) {
                    inSampleSize *= 2
                }
                inSampleSize
            }
            else -> 1
        }

        //try to reuse the bitmap memory space
        options.inJustDecodeBounds = false
        if (tempBitmap != null) {
            val sampledWidth = options.outWidth / options.inSampleSize
            val sampledHeight = options.outHeight / options.inSampleSize
            val bytesPerPixel = when (tempBitmap.config) {
                Bitmap.Config.ARGB_8888 -> 4
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                else -> 1
            }
            if (sampledHeight * sampledWidth * bytesPerPixel <= tempBitmap.allocationByteCount) {
                options.inMutable = true
                options.inBitmap = tempBitmap
            }
        }

        options.inTempStorage=ByteArray (16 * 1024)

        //decode to actual bitmap
        try
        {
            tempBitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)
        }
        catch (e:OutOfMemoryError)
        {
            e.printStackTrace()
            return null
        }

        var resultBitmap:Bitmap? = null
        try
        {

            resultBitmap = Bitmap.createBitmap(w, h,Bitmap.Config.ARGB_8888)
        }
        catch (e:OutOfMemoryError)
        {
            e.printStackTrace()
            return null
        }

        // original bitmap could be bigger than w or h,
        // up or down scaleDownTo original image according to real size
        val scaleX = w.toFloat() / options.outWidth
        val scaleY = h.toFloat() / options.outHeight

        val centerX = w.toFloat() / 2
        val centerY = h.toFloat() / 2

        val scaleMatrix = Matrix()
        scaleMatrix.setScale(scaleX, scaleY, centerX, centerY)

        val canvas = Canvas(resultBitmap!!)
        canvas.matrix = scaleMatrix

        canvas.drawBitmap(tempBitmap!!, centerX - tempBitmap.width / 2, centerY - tempBitmap.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))
        tempBitmap.recycle()

        val matrix= Matrix()
        resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.width, resultBitmap.height, matrix, true)

        return resultBitmap

    }



     @JvmStatic
     fun dimColor(color:Int):Int{
         return adjustBrightness(color,0.9f)
    }

    /**
     * Scales only the HSV value, keeping hue and saturation, and restores the input alpha because
     * HSVToColor returns an opaque color. Factor 0.5 turns pure red into half-bright red.
     */
    @JvmStatic
    fun adjustBrightness(color:Int, factor:Float):Int{
        if (factor == 1f) return color

        val alpha : Int = Color.alpha(color)
        val hsv  = FloatArray (3)
        Color.colorToHSV(color, hsv)
        hsv[2] = hsv[2] * factor
        return alpha shl 24 or (Color.HSVToColor(hsv) and 0x00ffffff)
    }

    /**
     * Dark means weighted luminance up to 0.6 × 255 = 153, ignoring alpha. Gray 128 gives 1 -
     * 128/255 ≈ 0.50, which is dark, while white gives 0, which is light.
     */
    @JvmStatic
    fun isDarkColor(color: Int): Boolean {

        val luminanceThreshold = 0.4
        val blue = Color.blue(color)
        val green = Color.green(color)
        val red = Color.red(color)

        val lum =0.299 * red + 0.587 * green + 0.114 * blue

        // Normalized luminance ((Int)lum / 255) to max of 1, then subtract from one to force a "darker is higher" heuristic.
        return ((1 - lum / 255) >= luminanceThreshold)
    }

    /**
     * An alphaAmount of 0.5 gives 127 after truncation, and values outside 0..1 saturate.
     */
    @JvmStatic
    fun withAlpha(color:Int, alphaAmount:Float):Int {

        val opacity = Math.min(255, Math.max(0, (alphaAmount * 255).toInt())) // Clamp alpha to 0..255
        val baseColor = color and 0x00ffffff // Clear alpha component
        return baseColor or (opacity shl 24)
    }

    /**
     * The checks run in order, so if both pass the eq.C3 branch wins; if neither passes, f_2.e is
     * returned.
     */
    @JvmStatic
    fun resolveAdSize(): pr1 {
        if (km.d.c.a(eq.C3)) return f_2.c
        if (km.d.c.a(eq.B3)) return f_2.a
        return f_2.e
    }


}

}
