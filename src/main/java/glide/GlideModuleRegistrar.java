/*
 * Contract through which a module adds its components to Glide's registry.
 */
package glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface GlideModuleRegistrar {
    void registerComponents(Context context, Glide glide, Registry registry);
}
