/*
 * Stateless static helpers that classify an Activity by its exact runtime class name and read an
 * "isOpenGameAggregation" flag from the application's manifest meta-data. The top context from
 * TcyPluginWrapper supplies the package for that lookup. isInAggregationGame combines the flag
 * with the current game app ID from CT108SDKManager.
 */
package com.ct108.sdk.channelutils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ct108.plugin.TcyPluginWrapper;
import com.ct108.sdk.CT108SDKManager;

public class GameAggregationUtils {

    /**
     * Home and login are each matched against two fully qualified names, one per package. Matching
     * is exact string equality, so subclasses or moved classes do not match.
     */
    private static final String HOME_ACTIVITY = "com.uc108.mobile.gameaggregation.ui.GameAggregationHomeActivity";
    private static final String LOGIN_ACTIVITY = "com.uc108.mobile.gameaggregation.ui.GameAggregationLoginActivity";
    private static final String HOME_ACTIVITY_640 = "com.tcy365.m.hallhomemodule.ui.HallHomeActivity";
    private static final String LOGIN_ACTIVITY_640 = "com.tcy365.m.hallhomemodule.ui.GameAggregationLoginActivity";

    /**
     * Matches only the two home names, not the login ones; activity must be non-null.
     */
    public static boolean isHomeActivity(Activity activity) {
        String clsName = activity.getClass().getName();
        return HOME_ACTIVITY.equals(clsName) || HOME_ACTIVITY_640.equals(clsName);
    }
    /**
     * 是否为聚合的activity
     */
    public static boolean isAggregationActivity(Activity activity){
        String clsName = activity.getClass().getName();
        return
                HOME_ACTIVITY.equals(clsName)
                        || LOGIN_ACTIVITY.equals(clsName)
                        || HOME_ACTIVITY_640.equals(clsName)
                        ||  LOGIN_ACTIVITY_640.equals(clsName);
    }

    /**
     * 是否开启聚合SDK
     */
    public static boolean isOpenGameAggregation() {
        // A null info means the lookup threw, and the flag is then treated as off.
        ApplicationInfo info = getApplicationInfo();
        if (info == null) {
            return false;
        }
        // Bundle.getBoolean returns false when the key is absent, so a manifest without this entry
        // reads as disabled.
        return info.metaData.getBoolean("isOpenGameAggregation");
    }

    private static ApplicationInfo getApplicationInfo() {
        ApplicationInfo info = null;
        try {
            // Looks up this package's own ApplicationInfo with meta-data included; any exception
            // is printed and swallowed, leaving info null.
            info = TcyPluginWrapper.getTopContext().getPackageManager().getApplicationInfo(TcyPluginWrapper.getTopContext().getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
    /**
     * Null-safe: a null activity gives false, and only the three runtime PlatformActivity class
     * names give true.
     */
    public static boolean isGameActivity(Activity activity){
        boolean result = false;
        if(activity != null){
            String clsName = activity.getClass().getName();
            if("com.uc108.mobile.runtime.PlatformActivity".equals(clsName)){
                result = true;
            }else if("com.uc108.mobile.runtime.PlatformActivityV".equals(clsName)){
                result = true;
            }else if("com.uc108.mobile.runtime.PlatformActivityH".equals(clsName)){
                result = true;
            }
        }

        return result;
    }

    /**
     * 是否正在聚合游戏内
     */
    public static boolean isInAggregationGame() {
        boolean result = false;
        // True only when the flag is on and the app ID differs from "3003"; for example, flag on
        // with ID "3003" gives false.
        if (isOpenGameAggregation() && !"3003".equals(CT108SDKManager.getInstance().getAppInfo().getGameAppID())) {
            result = true;
        }
        return result;
    }
}
