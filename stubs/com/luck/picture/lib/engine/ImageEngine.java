package com.luck.picture.lib.engine;

/**
 * Stand-in for PictureSelector's image loader; the plain picker shows no pictures of its own, so
 * it asks nothing of it.
 */
public interface ImageEngine {
}
