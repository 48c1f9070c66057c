/*
 * Holds a top and a bottom StatusBarView. getRoot returns the top bar, so that view acts as the
 * binding's root and the bottom bar is reachable only through its field.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.music.player.views.StatusBarView;

public final class StatusBarsBinding implements ViewBinding {
    @NonNull
    public final StatusBarView topBar;
    @NonNull
    public final StatusBarView bottomBar;

    public StatusBarsBinding(@NonNull StatusBarView topBar, @NonNull StatusBarView bottomBar) {
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return topBar;
    }
}
