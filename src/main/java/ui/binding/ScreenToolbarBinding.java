/*
 * Pairs a root typed as plain View with a toolbar, so any layout class can serve as the root.
 * getRoot returns it unchanged.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ScreenToolbarBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    public ScreenToolbarBinding(@NonNull View rootView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
