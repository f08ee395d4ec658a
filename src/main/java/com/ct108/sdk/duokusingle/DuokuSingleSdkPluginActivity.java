/*
 * Receives host-activity lifecycle events through IPluginActivity and forwards them to the Duoku
 * SDK. Only the three runtime game activities start ads on create and stop the suspension service
 * on destroy. Resume and pause toggle Baidu mobile statistics for every wrapped activity.
 */
package com.ct108.sdk.duokusingle;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.ct108.plugin.IPluginActivity;
import com.ct108.sdk.channelutils.GameAggregationUtils;
import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;

public class DuokuSingleSdkPluginActivity extends IPluginActivity   {

    public DuokuSingleSdkPluginActivity(Activity context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // Ads start here for game activities even when aggregation is on, unlike the plugin's own
        // initAds.
        if(GameAggregationUtils.isGameActivity(this.getContext())){
            initAds();
        }
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {
        // Paired with the pause call in onPause so statistics track the activity's foreground
        // time.
        DKPlatform.getInstance().resumeBaiduMobileStatistic(getContext());
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {
        DKPlatform.getInstance().pauseBaiduMobileStatistic(getContext());
    }

    @Override
    public void onDestroy() {
        if(GameAggregationUtils.isGameActivity(this.getContext())){
            DKPlatform.getInstance().stopSuspenstionService(getContext());
        }

    }

    @Override
    public void finish() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
    /**
     * 百度广告SDK初始化
     */
    private void initAds(){
        // Delays bdgameInit by 500 ms on a Handler bound to the calling thread's Looper. The
        // response is only logged.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DKPlatform.getInstance().bdgameInit(getContext(),new IDKSDKCallBack() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("DuokuSingleSdkPlugin", "Ads success , params : " + response);
                    }
                });
            }
        }, 500);
    }
}
