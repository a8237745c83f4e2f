package com.netease.nim.uikit.business.session.viewholder;

import android.content.res.Resources;

/**
 * Stand-in for UIKit's picture-message holder: the longest edge of a thumbnail, in pixels.
 */
public class MsgViewHolderThumbBase {
    public static int getImageMaxEdge() {
        return (int) (165 * Resources.getSystem().getDisplayMetrics().density);
    }
}
