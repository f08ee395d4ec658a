// Stand-in for the host framework's exit callback.
package com.ct108.plugin.callback;

public interface LogoutCallback {
    void onConfirm();
}
