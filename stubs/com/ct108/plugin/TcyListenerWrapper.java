// Stand-in for the host framework's game listener: logs the callback it would pass on to the game.
package com.ct108.plugin;

import android.util.Log;

import java.util.Hashtable;

public class TcyListenerWrapper {
    private static final TcyListenerWrapper instance = new TcyListenerWrapper();

    public static TcyListenerWrapper getInstance() {
        return instance;
    }

    public void onCallback(int code, String message, Hashtable<String, String> data) {
        Log.i("TcyListenerWrapper", "onCallback " + code);
    }
}
