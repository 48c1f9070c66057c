package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The content a ScrollContentBinding wraps; getRoot returns its root view.
 */
public final class ContentBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
