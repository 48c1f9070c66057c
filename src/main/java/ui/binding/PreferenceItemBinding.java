/*
 * Inflates the now-playing preference item layout and attaches it to the given parent. It then
 * finds the image, pro text and title views and wraps them with the constraint root, which getRoot
 * returns. A missing view stops the lookups and raises NullPointerException naming the failed id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.music.player.R;
import com.google.android.material.textview.MaterialTextView;

public final class PreferenceItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final MaterialTextView proText;
    @NonNull
    public final MaterialTextView title;
    public PreferenceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView image, @NonNull MaterialTextView proText,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.proText = proText;
        this.title = title;
    }

    /**
     * Inflating with attachToRoot false returns the item's own root rather than the parent. The
     * lookups and the cast below need that root. addView then attaches the item explicitly, so
     * each call adds one more item to parent.
     */
    @NonNull
    public static PreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.preference_now_playing_screen_item, parent, false);
        parent.addView(root);
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.pro_text;
            MaterialTextView proText = ViewBindings.findChildViewById(root, id);
            if (proText == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new PreferenceItemBinding((ConstraintLayout) root, image, proText, title);
        }
        // The item was added to parent before the lookups, so when a view is missing the exception
        // is thrown with the item still attached.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
