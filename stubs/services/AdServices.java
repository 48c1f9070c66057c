// Stand-in for the Google Mobile Ads SDK's services holder.
package services;

import adsupport.BitmapStore;
import adsupport.ImageUtils;

import android.content.Context;
import android.content.res.Resources;

import com.example.music.player.App;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final BitmapStore bitmapStore = new BitmapStore();
    public final ImageUtils imageUtils = new ImageUtils();
    public final ResourceProvider resourceProvider = new ResourceProvider();

    /** Gives the app's Resources, or null before the app has started. */
    public static final class ResourceProvider {
        public Resources getResources() {
            Context context = App.appContext;
            return context == null ? null : context.getResources();
        }
    }
}
