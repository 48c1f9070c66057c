/*
 * Wraps an inflated flat player layout: bind finds the colorGradientBackground child under the
 * given root and keeps both views, so callers reach the background through a field and the root
 * through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.music.player.R;

/**
 * The flat player's gradient background under a FrameLayout root.
 */
public final class FlatPlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final View colorGradientBackground;

    public FlatPlayerBinding(@NonNull FrameLayout rootView, @NonNull View colorGradientBackground) {
        this.rootView = rootView;
        this.colorGradientBackground = colorGradientBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FlatPlayerBinding bind(@NonNull View rootView) {
        int id = R.id.colorGradientBackground;
        View colorGradientBackground = ViewBindings.findChildViewById(rootView, id);
        // A missing child fails at once with a NullPointerException that names the id's resource
        // name, instead of returning a binding with a null field.
        if (colorGradientBackground == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FlatPlayerBinding((FrameLayout) rootView, colorGradientBackground);
    }
}
