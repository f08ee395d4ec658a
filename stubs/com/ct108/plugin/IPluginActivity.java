// Stand-in for the host framework's per-activity plug-in base class.
package com.ct108.plugin;

import android.app.Activity;
import android.content.Intent;

public abstract class IPluginActivity {
    private final Activity context;

    public IPluginActivity(Activity context) {
        this.context = context;
    }

    public Activity getContext() {
        return context;
    }

    public abstract void onCreate();

    public abstract void onRestart();

    public abstract void onResume();

    public abstract void onStop();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void finish();

    public abstract void onNewIntent(Intent intent);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
