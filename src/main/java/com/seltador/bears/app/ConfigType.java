package com.seltador.bears.app;

/**
 * Keys of the values that Bears keeps in its configuration map.
 */
public enum ConfigType {
    APPLICATION_CONTEXT,
    HANDLER,
    GLIDE_CIRCLE_OPTION_NO_CENTER
}
