/*
 * Wraps a NestedScrollView together with a nested ContentBinding. Callers reach the inner views
 * through contentBinding, while getRoot returns the scroll view.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ContentBinding contentBinding;

    public ScrollContentBinding(@NonNull NestedScrollView scrollView,
            @NonNull ContentBinding contentBinding) {
        this.scrollView = scrollView;
        this.contentBinding = contentBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}
