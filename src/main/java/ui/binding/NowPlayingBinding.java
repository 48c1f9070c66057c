/*
 * Collects the views of a now-playing screen under one constraint root: artwork, title and artist
 * texts, elapsed and duration texts, a progress slider, and image views for like, queue, share,
 * more, shuffle, repeat and close. The constructor only stores the fourteen references, and
 * getRoot returns the constraint layout.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class NowPlayingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView artworkImage;
    @NonNull
    public final AppCompatImageView likeImage;
    @NonNull
    public final AppCompatImageView queueImage;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final AppCompatImageView moreImage;
    @NonNull
    public final Slider progressSlider;
    @NonNull
    public final AppCompatImageView shuffleImage;
    @NonNull
    public final AppCompatImageView repeatImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final MaterialTextView artistText;
    @NonNull
    public final MaterialTextView elapsedText;
    @NonNull
    public final MaterialTextView durationText;
    /**
     * Eight parameters are AppCompatImageView and four are MaterialTextView. Misordering within
     * either group still compiles, for example binding elapsedText to the duration view. Only the
     * root and the slider are told apart from their neighbours by type.
     */
    public NowPlayingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView artworkImage, @NonNull AppCompatImageView likeImage,
            @NonNull AppCompatImageView queueImage, @NonNull AppCompatImageView shareImage,
            @NonNull AppCompatImageView moreImage, @NonNull Slider progressSlider,
            @NonNull AppCompatImageView shuffleImage, @NonNull AppCompatImageView repeatImage,
            @NonNull MaterialTextView titleText, @NonNull AppCompatImageView closeImage,
            @NonNull MaterialTextView artistText, @NonNull MaterialTextView elapsedText,
            @NonNull MaterialTextView durationText) {
        this.rootView = rootView;
        this.artworkImage = artworkImage;
        this.likeImage = likeImage;
        this.queueImage = queueImage;
        this.shareImage = shareImage;
        this.moreImage = moreImage;
        this.progressSlider = progressSlider;
        this.shuffleImage = shuffleImage;
        this.repeatImage = repeatImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.artistText = artistText;
        this.elapsedText = elapsedText;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
