// Stand-in for the channel SDK's callback: the SDK's answer as a JSON string.
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
    void onResponse(String response);
}
