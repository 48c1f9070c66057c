/*
 * Holds a linear layout root with a ControlPanel header and an InsetsRecyclerView list. getRoot
 * returns the linear layout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.music.player.views.insets.InsetsRecyclerView;

public final class ListContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ControlPanel headerControl;
    @NonNull
    public final InsetsRecyclerView recyclerView;
    /**
     * Only references are kept. ControlPanel resolves from this same package because it is not
     * imported.
     */
    public ListContainerBinding(@NonNull LinearLayout rootLayout,
            @NonNull ControlPanel headerControl, @NonNull InsetsRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.headerControl = headerControl;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
