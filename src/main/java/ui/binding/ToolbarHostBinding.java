/*
 * Stores a root view of any View type with a toolbar and returns the root from getRoot. The
 * constructor does no lookups or checks, so callers must pass views they have already found.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarHostBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    public ToolbarHostBinding(@NonNull View rootView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
