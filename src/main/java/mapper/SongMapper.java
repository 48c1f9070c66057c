package mapper;

import com.example.music.player.db.SongEntity;
import com.example.music.player.model.Song;

/**
 * Turns a history row back into the song it was recorded from.
 */
public final class SongMapper {
    private SongMapper() {
    }

    public static Song toSong(SongEntity entity) {
        return new Song(entity.getId(), entity.getTitle(), entity.getTrackNumber(), entity.getYear(),
                entity.getDuration(), entity.getData(), entity.getDateModified(), entity.getAlbumId(),
                entity.getAlbumName(), entity.getArtistId(), entity.getArtistName(), entity.getComposer(),
                entity.getAlbumArtist());
    }
}
