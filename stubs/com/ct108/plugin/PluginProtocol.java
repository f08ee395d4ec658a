// Stand-in for the host framework's plug-in base class; startPay stands in for the host's order server.
package com.ct108.plugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ct108.plugin.callback.LogoutCallback;
import com.ct108.plugin.callback.OrderCreateCallback;

import java.util.Hashtable;

public abstract class PluginProtocol {
    private static int orderCount;

    public interface RealNameRegisterCallback {
    }

    public interface AntiQueryCallback {
    }

    public abstract void InitInActivity(Context context, ConfigInfo configInfo);

    public abstract void InitInStartActivity(Activity context, ConfigInfo configInfo);

    public abstract void InitInApplication(Context context);

    public abstract String getUserId();

    public abstract String getUserName();

    public abstract boolean isLogined();

    public abstract void login();

    public abstract void logout();

    public abstract void accountSwitch();

    public abstract String getSessionID();

    public abstract boolean isMusicEnabled();

    public abstract void OnPayOrder(Hashtable<String, String> paramsHashtable);

    /**
     * Numbers the order and hands it to OnPayOrder; a key with no value stays out of the order.
     */
    public void startPay(Hashtable<String, String> paramsHashtable, OrderCreateCallback callback) {
        String[][] keys = {{"Product_Id", "res_client_props_id"}, {"Product_Price", "res_client_price"},
                {"Product_Name", "res_client_title"}};
        Hashtable<String, String> order = new Hashtable<>();
        for (String[] key : keys) {
            if (paramsHashtable.get(key[0]) != null) {
                order.put(key[1], paramsHashtable.get(key[0]));
            }
        }
        order.put("res_client_user_data", String.valueOf(++orderCount));
        Log.i("PluginProtocol", "startPay order " + order);
        OnPayOrder(order);
    }

    public abstract void moreGame();

    public abstract void realNameRegister(RealNameRegisterCallback callback);

    public abstract void enterPlatform();

    public abstract void modifyName();

    public abstract void modifyPassword();

    public abstract void bindunbindPhone();

    public abstract void unbindPhone();

    public abstract void modifySex();

    public abstract void antiAddictionQuery(AntiQueryCallback callback);

    public abstract void waitingForExit(LogoutCallback callback);

    public abstract void openMobileLogin();

    public abstract void modifyMobileLogin();

    public abstract void verifybindLogin();

    public abstract void destroy();
}
