/*
 * Wraps an inflated color player layout, keeping its LinearLayout root and the toolbar and image
 * children that bind finds by id. Callers get the children through the final fields and the root
 * through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.music.player.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The color player's toolbar and album art under a LinearLayout root.
 */
public final class ColorPlayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppCompatImageView image;

    public ColorPlayerBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorPlayerBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a failed lookup is reported by name: a
        // missing toolbar reports R.id.toolbar, and a found toolbar with a missing image reports
        // R.id.image.
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new ColorPlayerBinding((LinearLayout) rootView, toolbar, image);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
