/*
 * Shows one row per song with its title, artist name and album art, and starts playback from the
 * clicked row. Rows come from the songs field inherited from AdapterFocus, which setItems replaces
 * by reference before redrawing every row. Glide loads art from the media store album-art URI,
 * rounds it with RoundedCornersTransform, and shows the default art while loading and on failure.
 */
package app.listeners;

import android.content.ContentUris;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.music.player.R;
import com.example.music.player.helper.MusicPlayerRemote;
import com.example.music.player.model.Song;

import java.util.List;

import app.bitmap.RoundedCornersTransform;
import view.holder.ViewHolder;

/**
 * Rows of songs with their album art; a click plays the list from that song.
 */
public class SongAdapter extends AdapterFocus {
    public static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    public void setItems(List<Song> items) {
        songs = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(itemView) {
            @Override
            public void onClick(View v) {
                // The whole current list goes to the player together with the clicked row's
                // position.
                MusicPlayerRemote.openQueue(songs, getAdapterPosition(), true);
            }
        };
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Song song = songs.get(position);
        holder.titleView.setText(song.getTitle());
        holder.textView.setText(song.getArtistName());
        Glide.with(holder.imageView)
                .load(ContentUris.withAppendedId(ALBUM_ART_URI, song.getAlbumId()))
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform()))
                .placeholder(R.drawable.default_album_art)
                .error(R.drawable.default_album_art)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }
}
