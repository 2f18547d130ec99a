// Stand-in for OPPO push (com.heytap.msp, not served): no push service here, so no device is
// registered and nothing is delivered.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static boolean debug;

    public static void init(Context context, boolean debugMode) {
        debug = debugMode;
    }
}
