package com.vivo.push.util;

import android.util.Log;

/**
 * Debug logging for push code.
 */
public final class LogUtil {

    /**
     * Writes every message through Log.d; nothing here turns debug logging off.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
