/*
 * Binds a list screen from an already inflated coordinator root. bind finds the app bar, the
 * empty-state layout with its emoji and text, a progress indicator, the recycler view, the toolbar
 * and its container, then returns them in one binding. contentLayout is not looked up: it is the
 * root itself cast to CoordinatorLayout, so rootView and contentLayout are the same view. Lookups
 * stop at the first null and throw NullPointerException naming that id.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.music.player.R;
import com.example.music.player.views.insets.InsetsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout contentLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final MaterialTextView emptyEmoji;
    @NonNull
    public final MaterialTextView emptyText;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final InsetsRecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FrameLayout toolbarContainer;
    public RecyclerScreenBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout contentLayout,
            @NonNull LinearLayout emptyLayout, @NonNull MaterialTextView emptyEmoji,
            @NonNull MaterialTextView emptyText,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull InsetsRecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
            @NonNull FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.emptyEmoji = emptyEmoji;
        this.emptyText = emptyText;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Example: a root that holds every view except the toolbar container passes seven lookups,
     * then id is R.id.toolbar_container and the exception names that resource.
     */
    @NonNull
    public static RecyclerScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every break leaves id set to the lookup that failed. The return skips the error path
        // only when all eight lookups succeed.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // This cast runs between the first and second lookups, so a root that is not a
            // CoordinatorLayout throws ClassCastException after the app bar is found but before
            // any other lookup.
            CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

            // The empty-state layout uses the platform id android.R.id.empty rather than an app
            // id, so the layout has to declare it as @android:id/empty. getResourceName then
            // reports it under the android package.
            id = android.R.id.empty;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.emptyEmoji;
            MaterialTextView emptyEmoji = ViewBindings.findChildViewById(rootView, id);
            if (emptyEmoji == null) {
                break missingId;
            }

            id = R.id.emptyText;
            MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            InsetsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            // The same root object is passed as both the first and the third constructor argument.
            return new RecyclerScreenBinding((CoordinatorLayout) rootView, appBar, contentLayout,
                    emptyLayout, emptyEmoji, emptyText, progressIndicator, recyclerView, toolbar,
                    toolbarContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
