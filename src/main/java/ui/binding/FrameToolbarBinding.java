/*
 * Pairs a frame root with a toolbar. The constructor stores both, and getRoot returns the frame,
 * not the toolbar.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class FrameToolbarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    public FrameToolbarBinding(@NonNull FrameLayout rootLayout, @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
