package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the IM SDK's upload-scene settings: how many days each scene's files are kept.
 */
public class NosTokenSceneConfig {
    public static final String DEFAULT_IM_SCENE = "nim_default_im";
    public static final String DEFAULT_PROFILE_SCENE = "nim_default_profile_icon";
    private final Map<String, Integer> scenes = new HashMap<>();

    public void updateDefaultIMSceneExpireTime(int days) {
        scenes.put(DEFAULT_IM_SCENE, days);
    }

    public void updateDefaultProfileSceneExpireTime(int days) {
        scenes.put(DEFAULT_PROFILE_SCENE, days);
    }

    public void appendCustomScene(String scene, int days) {
        scenes.put(scene, days);
    }
}
