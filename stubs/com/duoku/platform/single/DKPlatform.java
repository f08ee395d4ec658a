// Stand-in for the channel SDK (init, pay center, ads, exit dialog, statistics): logs each call and
// answers its callback at once. The pay center answers unpaid unless a test sets its answer.
package com.duoku.platform.single;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

public class DKPlatform {
    private static final String TAG = "DKPlatform";
    private static final DKPlatform instance = new DKPlatform();
    private String payAnswer = "{\"function_status_code\":3012}";

    public static DKPlatform getInstance() {
        return instance;
    }

    public void setPayAnswer(String payAnswer) {
        this.payAnswer = payAnswer;
    }

    public void init(Activity activity, boolean isOnline, DKPlatformSettings.SdkMode mode, IDKSDKCallBack callback) {
        Log.i(TAG, "init " + mode);
        callback.onResponse("{\"function_code\":5001}");
    }

    public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
        Log.i(TAG, "bdgameInit");
        callback.onResponse("{}");
    }

    public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
        Log.i(TAG, "bdgameExit");
        callback.onResponse("{}");
    }

    public void invokePayCenterActivity(Activity activity, GamePropsInfo props, IDKSDKCallBack callback,
                                        IDKSDKCallBack loginCallback) {
        Log.i(TAG, "invokePayCenterActivity " + props);
        callback.onResponse(payAnswer);
    }

    public void resumeBaiduMobileStatistic(Context context) {
        Log.i(TAG, "resumeBaiduMobileStatistic");
    }

    public void pauseBaiduMobileStatistic(Context context) {
        Log.i(TAG, "pauseBaiduMobileStatistic");
    }

    public void stopSuspenstionService(Context context) {
        Log.i(TAG, "stopSuspenstionService");
    }
}
