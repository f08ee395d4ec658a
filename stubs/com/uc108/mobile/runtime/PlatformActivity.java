// Stand-in for the host's game screen: a plain Activity under the name the plug-in matches.
package com.uc108.mobile.runtime;

import android.app.Activity;

public class PlatformActivity extends Activity {
}
