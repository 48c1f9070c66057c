/*
 * A LiveData observer that hands each emitted artist list straight to the stored ArtistAdapter.
 */
package app.observer;

import androidx.lifecycle.Observer;

import java.util.List;

import adapters.ArtistAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistListObserver implements Observer {
    public final ArtistAdapter artistAdapter;

    public ArtistListObserver(ArtistAdapter artistAdapter) {
        this.artistAdapter = artistAdapter;
    }

    @Override
    public final void onChanged(Object value) {
        ArtistAdapter artistAdapter = this.artistAdapter;
        // Unchecked cast to List; a null emission fails the not-null check below instead of
        // clearing the adapter.
        List list = (List) value;
        Intrinsics.checkNotNullParameter(artistAdapter, "$artistAdapter");
        Intrinsics.checkNotNullExpressionValue(list, "artists");
        artistAdapter.setArtists(list);
    }
}
