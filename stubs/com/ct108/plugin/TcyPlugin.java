// Stand-in for the host framework's plug-in manager: logs the pay result it would pass on to the game.
package com.ct108.plugin;

import android.util.Log;

import java.util.Hashtable;

public class TcyPlugin {
    private static final TcyPlugin instance = new TcyPlugin();

    public static TcyPlugin getInstance() {
        return instance;
    }

    public void onChannelPayed(int code, String message, Hashtable<String, String> data) {
        Log.i("TcyPlugin", "onChannelPayed " + code + " " + message);
    }
}
