/*
 * Holds the views of a form screen under a coordinator root: name, email, password and
 * confirmation fields, an app bar, a toolbar, an avatar image and a divider. Each field comes as a
 * TextInputLayout paired with its TextInputEditText. Callers read typed text through the edit text
 * and set hints or errors through the matching layout. The constructor only stores the references,
 * and getRoot returns the coordinator.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormEditorBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText nameEditText;
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText passwordEditText;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextInputLayout confirmLayout;
    @NonNull
    public final TextInputEditText confirmEditText;
    /**
     * Parameter order is not consistent: nameLayout comes before nameEditText, but emailEditText
     * comes before emailLayout. Callers must follow this exact sequence. All layouts share one
     * type and all edit texts share another, so a swap within either group still compiles.
     */
    public FormEditorBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText nameEditText,
            @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailLayout,
            @NonNull AppBarLayout appBar, @NonNull AppCompatImageView avatarImage,
            @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordEditText,
            @NonNull View divider, @NonNull MaterialToolbar toolbar,
            @NonNull TextInputLayout confirmLayout, @NonNull TextInputEditText confirmEditText) {
        this.rootView = rootView;
        this.nameLayout = nameLayout;
        this.nameEditText = nameEditText;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.appBar = appBar;
        this.avatarImage = avatarImage;
        this.passwordLayout = passwordLayout;
        this.passwordEditText = passwordEditText;
        this.divider = divider;
        this.toolbar = toolbar;
        this.confirmLayout = confirmLayout;
        this.confirmEditText = confirmEditText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
