// Stand-in for the Baidu game SDK (a sign-in, payment and ad service), which no registry serves.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

/** Tracks the activity's lifecycle for the SDK's statistics; here it only logs. */
public class ActivityAnalytics {
    private final Activity activity;

    public ActivityAnalytics(Activity activity) {
        this.activity = activity;
    }

    public void onResume() {
        Log.i("ActivityAnalytics", "onResume " + activity);
    }

    public void onPause() {
        Log.i("ActivityAnalytics", "onPause " + activity);
    }
}
