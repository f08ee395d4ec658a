// Stand-in for the channel SDK's settings: the SDK mode the plug-in inits with.
package com.duoku.platform.single;

public class DKPlatformSettings {
    public enum SdkMode {
        SDK_PAY
    }
}
