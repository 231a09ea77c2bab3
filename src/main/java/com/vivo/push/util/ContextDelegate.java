package com.vivo.push.util;

import android.content.Context;

/**
 * Gives the Context that push code keeps.
 */
public final class ContextDelegate {

    /**
     * Hands back the same Context unchanged, null included.
     */
    public static Context getContext(Context context) {
        return context;
    }
}
