/*
 * Supplies one shared image-loading engine to the picture-selector library.
 */
package com.seltador.bears.util.glide;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picker's image loader.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    /**
     * Returns the same instance on every call and never creates a new one.
     */
    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }
}
