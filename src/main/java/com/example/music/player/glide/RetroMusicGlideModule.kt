package com.example.music.player.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import app.bitmap.BitmapDecoder
import app.bitmap.ExifImageHeaderParser
import app.bitmap.FileDescriptorBitmapDecoder
import app.bitmap.ResourceUriDecoder
import app.bitmap.StreamDrawableDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder
import glide.AppGlideModuleBase
import java.io.InputStream

/**
 * The app's Glide module: puts the app's decoders and EXIF header parser into Glide's registry,
 * ahead of Glide's own ones for the same data where the app has a replacement.
 */
class RetroMusicGlideModule : AppGlideModuleBase() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Registered first so the Downsampler below reads orientations with it too.
        registry.register(ExifImageHeaderParser())
        val downsampler = Downsampler(
            registry.imageHeaderParsers, context.resources.displayMetrics,
            glide.bitmapPool, glide.arrayPool
        )
        registry
            .prepend(Registry.BUCKET_BITMAP, Bitmap::class.java, Bitmap::class.java, BitmapDecoder())
            .prepend(
                Registry.BUCKET_BITMAP, ParcelFileDescriptor::class.java, Bitmap::class.java,
                FileDescriptorBitmapDecoder(downsampler)
            )
            .prepend(
                Uri::class.java, Bitmap::class.java,
                ResourceUriDecoder(ResourceDrawableDecoder(context), glide.bitmapPool)
            )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // After Glide's animated-image decoder, which keeps the streams it handles.
            registry.append(
                Registry.BUCKET_ANIMATION, InputStream::class.java, Drawable::class.java,
                StreamDrawableDecoder()
            )
        }
    }
}
