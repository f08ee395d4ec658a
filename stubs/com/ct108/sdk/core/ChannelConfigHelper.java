// Stand-in for the host SDK's channel configuration: holds the music setting that the host hands in.
package com.ct108.sdk.core;

public class ChannelConfigHelper {
    private static final ChannelConfigHelper instance = new ChannelConfigHelper();
    private int musicEnabled;

    public static ChannelConfigHelper getInstance() {
        return instance;
    }

    public int isMusicEnabled() {
        return musicEnabled;
    }

    public void setMusicEnabled(int musicEnabled) {
        this.musicEnabled = musicEnabled;
    }
}
