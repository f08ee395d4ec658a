// Stand-in for the host's sign-in and user-center service: each call logs its name and shows nothing.
package com.ct108.sdk.usercenter;

import android.util.Log;

public class Ct108UserSdk {
    private static void show(String name) {
        Log.i("Ct108UserSdk", name);
    }

    public static void AutoLogin() {
        show("AutoLogin");
    }

    public static void ShowLoginDialog() {
        show("ShowLoginDialog");
    }

    public static void ShowUserCenter() {
        show("ShowUserCenter");
    }

    public static void ShowModifyNameDialog() {
        show("ShowModifyNameDialog");
    }

    public static void ShowModifyPasswordDialog() {
        show("ShowModifyPasswordDialog");
    }

    public static void ShowBindUnbindPhoneDialog() {
        show("ShowBindUnbindPhoneDialog");
    }

    public static void ShowUnbindPhoneDialog() {
        show("ShowUnbindPhoneDialog");
    }

    public static void ShowModifySexDialog() {
        show("ShowModifySexDialog");
    }

    public static void ShowOpenMobileLoginDialog() {
        show("ShowOpenMobileLoginDialog");
    }

    public static void ShowModifyMobileLoginDialog() {
        show("ShowModifyMobileLoginDialog");
    }

    public static void ShowVerifyHadBindDialog() {
        show("ShowVerifyHadBindDialog");
    }
}
