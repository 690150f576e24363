// Stand-in for the AIR SDK's InstallOfferPingUtils (outside code). The real one reports
// the user's answer to the runtime install offer to the runtime maker's server, which is
// not rebuilt here: this one writes the report it would send to the log, sends nothing,
// and finishes the activity when asked to exit.
package com.adobe.air;

import android.app.Activity;
import android.util.Log;

public class InstallOfferPingUtils
{
    private static final String LOG_TAG = "InstallOfferPingUtils";

    public static void PingAndExit(Activity activity, String pingUrl, boolean installClicked, boolean update, boolean exit)
    {
        Log.i(LOG_TAG, "ping " + pingUrl + " installClicked=" + installClicked + " update=" + update
                + " package=" + activity.getPackageName());

        if (exit)
            activity.finish();
    }
}
