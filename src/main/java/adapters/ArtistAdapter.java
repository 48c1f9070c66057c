/*
 * Shows one row per artist, with the artist's name as the title and its song count as the text,
 * and opens the artist's song list on click. setArtists swaps in a new list and redraws every row.
 * The click handler reads the artist at the holder's current adapter position, so it follows the
 * row after list updates.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.example.music.player.R;
import com.example.music.player.fragments.other.DetailListFragment;
import com.example.music.player.model.Artist;

import java.util.ArrayList;
import java.util.List;

import view.holder.ViewHolder;

/**
 * Rows of artists with their song count; a click opens the artist's songs.
 */
public class ArtistAdapter extends RecyclerView.Adapter<ViewHolder> {
    public List<Artist> artists = new ArrayList<>();

    public void setArtists(List<Artist> artists) {
        // The list is kept by reference, not copied.
        this.artists = artists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(itemView) {
            @Override
            public void onClick(View v) {
                Artist artist = artists.get(getAdapterPosition());
                DetailListFragment.open(Navigation.findNavController(v), DetailListFragment.ARTIST_SONGS, artist.getId());
            }
        };
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Artist artist = artists.get(position);
        holder.titleView.setText(artist.getName());
        // The count is converted to text because setText with an int would be read as a string
        // resource id.
        holder.textView.setText(String.valueOf(artist.getSongs().size()));
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }
}
