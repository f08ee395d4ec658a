// Stand-in for the host SDK's package helper: looks a resource up by name in the context's package.
package com.ct108.sdk.common;

import android.content.Context;

public class PackageUtils {
    public static int getIdByName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
