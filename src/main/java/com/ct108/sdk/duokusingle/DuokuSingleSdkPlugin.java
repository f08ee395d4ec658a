/*
 * Plugs a Duoku single-player SDK into the PluginProtocol contract. InitInActivity starts the
 * Duoku SDK on the UI thread and warms PayPointCneter on a worker thread. OnPayOrder opens
 * PayActivityH or PayActivityV, and startPay maps the order to a pay point before handing it to
 * the base class. Account features are forwarded to Ct108UserSdk, and identity queries go to
 * ProfileManager, IdentityManager and UserDataCenter. Exit behaviour depends on whether an
 * aggregation game is running.
 */
package com.ct108.sdk.duokusingle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.ct108.plugin.ConfigInfo;
import com.ct108.plugin.PluginProtocol;
import com.ct108.plugin.TcyListenerWrapper;
import com.ct108.plugin.callback.LogoutCallback;
import com.ct108.plugin.callback.OrderCreateCallback;
import com.ct108.sdk.CT108SDKManager;
import com.ct108.sdk.channelutils.CommonUtils;
import com.ct108.sdk.channelutils.GameAggregationUtils;
import com.ct108.sdk.core.ChannelConfigHelper;
import com.ct108.sdk.identity.IdentityManager;
import com.ct108.sdk.profile.ProfileManager;
import com.ct108.sdk.usercenter.Ct108UserSdk;
import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.tcy365.m.ctthread.TaskBase;
import com.tcy365.m.ctthread.ThreadManager;
import com.uc108.mobile.ctdatacenter.data.UserDataCenter;

import java.util.Hashtable;

import org.json.JSONObject;

public class DuokuSingleSdkPlugin extends PluginProtocol {
    private static final String SDK_VERSION = "3.1.3";
    @Override
    public void InitInActivity(Context context, ConfigInfo configInfo) {
        //初始化在activity中
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                initSDK();
            }
        });
        // Touches the PayPointCneter singleton on a ThreadManager task so its construction runs
        // off the UI thread; startPay later uses the same instance.
        ThreadManager.getInstance().addTask(new TaskBase() {
            @Override
            public void run() {
                PayPointCneter.getInstance();
            }
        });
    }

    @Override
    public void InitInStartActivity(Activity context, ConfigInfo configInfo) {

    }

    @Override
    public void InitInApplication(Context context) {

    }

    /**
     * SDK初始化
     */
    private void initSDK(){
        // Parses the response as JSON and acts only on function_code 5001. Other codes are
        // ignored, and parse errors are printed and dropped.
        IDKSDKCallBack initCallback = new IDKSDKCallBack() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject actionResponse = new JSONObject(response);
                    int caseCode = actionResponse.getInt("function_code");
                    switch (caseCode) {
                        // 初始化成功
                        case 5001:
                            // Ads are skipped when aggregation is on. DuokuSingleSdkPluginActivity
                            // still starts ads for game activities regardless of this flag.
                            if (!GameAggregationUtils.isOpenGameAggregation()) {
                                initAds();
                            }

                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        // Passes the current top context, cast to Activity, and runs in SDK_PAY mode.
        DKPlatform.getInstance().init((Activity) CT108SDKManager.getInstance().getTopContext(), false, DKPlatformSettings.SdkMode.SDK_PAY, initCallback);
    }

    /**
     * 百度广告SDK初始化
     */
    private void initAds(){
        DKPlatform.getInstance().bdgameInit((Activity) CT108SDKManager.getInstance().getTopContext(),new IDKSDKCallBack() {
            @Override
            public void onResponse(String response) {
                Log.i("BaiduSdkPlugin", "Ads success");
            }
        });

    }
    @Override
    public String getUserId() {
        // The numeric user ID is turned into a string by concatenation; getSessionID returns the
        // same value.
        return "" + ProfileManager.getInstance().getUserProfile().getUserId();
    }

    @Override
    public String getUserName() {
        return UserDataCenter.getInstance().getUserName();
    }

    @Override
    public boolean isLogined() {
        return IdentityManager.getInstance().getUserIdentity().isLogined();
    }

    @Override
    public void login() {
        Ct108UserSdk.AutoLogin();
    }

    @Override
    public void logout() {

    }

    @Override
    public void accountSwitch() {
        Ct108UserSdk.ShowLoginDialog();
    }

    @Override
    public String getSessionID() {
        return  "" + ProfileManager.getInstance().getUserProfile().getUserId();
    }

    @Override
    public boolean isMusicEnabled() {
        // Any non-zero config value counts as enabled.
        return (ChannelConfigHelper.getInstance().isMusicEnabled()!=0);
    }

    @Override
    public void OnPayOrder(Hashtable<String, String> paramsHashtable) {
        Context context = CT108SDKManager.getInstance().getTopContext();
        // Orientation picks the landscape or portrait pay activity. Each of the four keys is
        // copied under the same extra name PayActivity reads, and a missing key yields a null
        // extra.
        Intent intent = new Intent( context,CommonUtils.isLandscape(context)?PayActivityH.class:PayActivityV.class);

        intent.putExtra("res_client_props_id",paramsHashtable.get("res_client_props_id"));
        intent.putExtra("res_client_price",paramsHashtable.get("res_client_price"));
        intent.putExtra("res_client_title",paramsHashtable.get("res_client_title"));
        intent.putExtra("res_client_user_data",paramsHashtable.get("res_client_user_data"));
        context.startActivity(intent);
    }
    @Override
    public void startPay(Hashtable<String, String> paramsHashtable,OrderCreateCallback callback)
    {
        // A non-empty pay ID is written into the caller's map as Product_Id before the base
        // startPay runs. A null or empty result leaves the map unchanged.
        String payId = PayPointCneter.getInstance().getPayPoint(paramsHashtable);
        if(!TextUtils.isEmpty(payId)){
            paramsHashtable.put("Product_Id", payId);
        }
        super.startPay(paramsHashtable, callback);
    }
    @Override
    public void moreGame() {

    }
    @Override
    public void realNameRegister(PluginProtocol.RealNameRegisterCallback callback) {

    }
    @Override
    public void enterPlatform() {
        Ct108UserSdk.ShowUserCenter();
    }

    @Override
    public void modifyName() {
        Ct108UserSdk.ShowModifyNameDialog();
    }

    @Override
    public void modifyPassword() {
        Ct108UserSdk.ShowModifyPasswordDialog();
    }

    @Override
    public void bindunbindPhone() {
        Ct108UserSdk.ShowBindUnbindPhoneDialog();
    }

    @Override
    public void unbindPhone() {
        Ct108UserSdk.ShowUnbindPhoneDialog();
    }

    @Override
    public void modifySex() {
        Ct108UserSdk.ShowModifySexDialog();
    }

    @Override
    public void antiAddictionQuery(PluginProtocol.AntiQueryCallback callback) {

    }

    @Override
    public void waitingForExit(final LogoutCallback callback)
    {
        // Inside an aggregation game, event 7 is sent to the listener wrapper and callback is not
        // called on this path. Otherwise, Duoku's exit flow runs first.
        if(GameAggregationUtils.isInAggregationGame()){
            // 7: 退出对话框
            TcyListenerWrapper.getInstance().onCallback(7,null,null);
        }else{
            DKPlatform.getInstance().bdgameExit((Activity) CT108SDKManager.getInstance().getTopContext(), new IDKSDKCallBack() {
                public void onResponse(String result) {
                    Log.i("DuokuSingleSdkPlugin", "waitingForExit success");

                    // The Handler binds to the thread that runs onResponse, which must have a
                    // Looper. onConfirm fires 500 ms after the SDK responds.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            callback.onConfirm();
                        }
                    }, 500);
                }
            });
        }
    }
    @Override
    public void openMobileLogin() {
        Ct108UserSdk.ShowOpenMobileLoginDialog();
    }

    @Override
    public void modifyMobileLogin() {
        Ct108UserSdk.ShowModifyMobileLoginDialog();
    }

    @Override
    public void verifybindLogin() {
        Ct108UserSdk.ShowVerifyHadBindDialog();
    }

    @Override
    public void destroy() {

    }
}
