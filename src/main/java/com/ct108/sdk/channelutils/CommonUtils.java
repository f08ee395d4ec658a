/*
 * Tells whether the context's current configuration is landscape; any other orientation value
 * gives false.
 */
package com.ct108.sdk.channelutils;

import android.content.Context;
import android.content.res.Configuration;

public class CommonUtils {

    /**
     * 当前是否横屏
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
