/*
 * Binds the playback control row of an already inflated view. bind looks up the next, play-pause,
 * previous, repeat and shuffle buttons by id under the given root, then returns a binding that
 * holds them with the root cast to ConstraintLayout. Lookups run in a fixed order and stop at the
 * first null, which is reported by resource name.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.music.player.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PlayerControlsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageButton nextButton;
    @NonNull
    public final FloatingActionButton playPauseButton;
    @NonNull
    public final AppCompatImageButton previousButton;
    @NonNull
    public final AppCompatImageButton repeatButton;
    @NonNull
    public final AppCompatImageButton shuffleButton;
    public PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton nextButton,
            @NonNull FloatingActionButton playPauseButton, @NonNull AppCompatImageButton previousButton,
            @NonNull AppCompatImageButton repeatButton, @NonNull AppCompatImageButton shuffleButton) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.previousButton = previousButton;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The root must be a ConstraintLayout or the final cast throws ClassCastException. Each id
     * must also resolve to a view of the declared class, because findChildViewById returns the
     * found view typed as the variable it is assigned to.
     */
    @NonNull
    public static PlayerControlsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup skip the constructor call and jump to the error
        // path, with id still holding the id that failed. On success, the return exits before
        // reaching that path.
        missingId: {
            id = R.id.nextButton;
            AppCompatImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.playPauseButton;
            FloatingActionButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.previousButton;
            AppCompatImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.repeatButton;
            AppCompatImageButton repeatButton = ViewBindings.findChildViewById(rootView, id);
            if (repeatButton == null) {
                break missingId;
            }

            id = R.id.shuffleButton;
            AppCompatImageButton shuffleButton = ViewBindings.findChildViewById(rootView, id);
            if (shuffleButton == null) {
                break missingId;
            }

            return new PlayerControlsBinding((ConstraintLayout) rootView, nextButton,
                    playPauseButton, previousButton, repeatButton, shuffleButton);
        }
        // Example: if the first three buttons are found but repeatButton is missing, id is
        // R.id.repeatButton here and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
