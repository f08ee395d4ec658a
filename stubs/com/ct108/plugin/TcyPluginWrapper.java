// Stand-in for the host framework's wrapper: hands on the host SDK's top context.
package com.ct108.plugin;

import android.content.Context;

import com.ct108.sdk.CT108SDKManager;

public class TcyPluginWrapper {
    public static Context getTopContext() {
        return CT108SDKManager.getInstance().getTopContext();
    }
}
