/*
 * Turns a cached bitmap into the window background. It looks up overlay.l.y.p in the shared bitmap
 * cache, optionally blurs the result with RenderScript, and posts the drawable to the main thread
 * through WindowBackgroundRunnable. The blur runs only when settings.n is true and the radius
 * settings.o lies in (0, 25]. Otherwise, or if RenderScript throws, the unblurred bitmap is used.
 */
package ads.overlay;

import adsupport.BackgroundTask;
import adsupport.BitmapStore;
import adsupport.ImageUtils;
import adsupport.MainThread;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.internal.zzj;

import java.util.Objects;

import services.AdServices;

public final class BlurBackgroundTask extends BackgroundTask {
    public final com.google.android.gms.ads.internal.overlay.b_2 overlay;

    public BlurBackgroundTask(com.google.android.gms.ads.internal.overlay.b_2 activityOverlay) {
        this.overlay = activityOverlay;
    }

    @Override
    public final void doWork() {
        AdServices instance = AdServices.INSTANCE;
        BitmapStore bitmaps = instance.bitmapStore;
        Integer id = overlay.l.y.p;
        Bitmap bitmap = bitmaps.cache.get(id);
        // With no cache entry nothing is posted, and the current window background stays as it is.
        if (bitmap == null) {
            return;
        }

        ImageUtils blurService = instance.imageUtils;
        Context context = overlay.k;
        zzj settings = overlay.l.y;
        boolean enabled = settings.n;
        float radius = settings.o;
        Objects.requireNonNull(blurService);

        BitmapDrawable background;
        // ScriptIntrinsicBlur accepts radii only in (0, 25], so a radius of 30 or 0 skips blurring
        // instead of failing in setRadius.
        if (!enabled || radius <= 0.0F || radius > 25.0F) {
            background = new BitmapDrawable(context.getResources(), bitmap);
        } else {
            try {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                Bitmap output = Bitmap.createBitmap(scaled);
                RenderScript renderScript = RenderScript.create(context);
                ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                Allocation inAlloc = Allocation.createFromBitmap(renderScript, scaled);
                Allocation outAlloc = Allocation.createFromBitmap(renderScript, output);
                script.setRadius(radius);
                script.setInput(inAlloc);
                script.forEach(outAlloc);
                // The result is copied into output before the allocations and the RenderScript
                // context are destroyed, because destroying them first would lose it.
                outAlloc.copyTo(output);
                inAlloc.destroy();
                outAlloc.destroy();
                script.destroy();
                renderScript.destroy();
                background = new BitmapDrawable(context.getResources(), output);
            } catch (RuntimeException e) {
                background = new BitmapDrawable(context.getResources(), bitmap);
            }
        }

        // Window changes must happen on the main thread, so the drawable is handed over instead of
        // being applied here.
        MainThread.handler.post(new WindowBackgroundRunnable(this, background));
    }
}
