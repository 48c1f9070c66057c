package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.example.music.player.model.Song;

import java.util.ArrayList;
import java.util.List;

import view.holder.ViewHolder;

/**
 * A song list adapter; the play and shuffle buttons act on its songs.
 */
public abstract class AdapterFocus extends RecyclerView.Adapter<ViewHolder> {
    public List<Song> songs = new ArrayList<>();
}
