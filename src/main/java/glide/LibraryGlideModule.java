/*
 * Abstract registrar whose registerComponents adds nothing, so subclasses override it only when
 * they have components to register.
 */
package glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class LibraryGlideModule implements GlideModuleRegistrar {
    @Override
    public void registerComponents(Context context, Glide glide,
                                   Registry registry) {
        // default implementation does nothing
    }
}
