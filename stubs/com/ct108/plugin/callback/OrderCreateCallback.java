// Stand-in for the host framework's order callback; the plug-in calls none of it.
package com.ct108.plugin.callback;

public interface OrderCreateCallback {
}
