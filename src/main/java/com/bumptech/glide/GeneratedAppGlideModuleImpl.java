package com.bumptech.glide;

import android.content.Context;

import com.example.music.player.glide.RetroMusicGlideModule;

/**
 * The class Glide looks up by name to find the app's module; it hands every call to
 * {@link RetroMusicGlideModule}. No manifest modules are excluded (the inherited empty set).
 */
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final RetroMusicGlideModule appGlideModule = new RetroMusicGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule.initialize();
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }
}
