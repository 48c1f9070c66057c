/*
 * Abstract base for app-level Glide modules, with a no-op initialize() and manifest parsing left
 * on for every subclass except RetroMusicGlideModule.
 */
package glide;

import com.example.music.player.glide.RetroMusicGlideModule;

public abstract class AppGlideModuleBase extends LibraryGlideModule implements GlideModuleSpec {

    @Override
    public void initialize() {
    }

    public boolean isManifestParsingEnabled() {
        return !(this instanceof RetroMusicGlideModule);
    }
}
