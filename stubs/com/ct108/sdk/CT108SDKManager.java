// Stand-in for the host SDK's manager: holds the top context and game app ID that the host hands in.
package com.ct108.sdk;

import android.content.Context;

public class CT108SDKManager {
    private static final CT108SDKManager instance = new CT108SDKManager();
    private final AppInfo appInfo = new AppInfo();
    private Context topContext;

    public static CT108SDKManager getInstance() {
        return instance;
    }

    public Context getTopContext() {
        return topContext;
    }

    public void setTopContext(Context topContext) {
        this.topContext = topContext;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public static class AppInfo {
        private String gameAppID;

        public String getGameAppID() {
            return gameAppID;
        }

        public void setGameAppID(String gameAppID) {
            this.gameAppID = gameAppID;
        }
    }
}
