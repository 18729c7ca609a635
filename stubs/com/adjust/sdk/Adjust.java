// Stand-in for Adjust's SDK (ad attribution, whose servers and account can't be had here): it
// sends nothing, it only logs the token of each event it is given under the tag "Adjust".
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    public static void trackEvent(AdjustEvent event) {
        Log.i("Adjust", event.eventToken);
    }
}
