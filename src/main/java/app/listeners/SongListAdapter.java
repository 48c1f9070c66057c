package app.listeners;

/**
 * The song list's adapter: the same rows as {@link SongAdapter}.
 */
public class SongListAdapter extends SongAdapter {
}
