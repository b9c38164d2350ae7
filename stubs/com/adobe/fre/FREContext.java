// Stand-in for the Adobe AIR runtime's Java API, which no registry serves.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

/** An extension context: its function map, the AIR app's Activity, and status events back to ActionScript. */
public abstract class FREContext {
    /** Host side: hears each status event the context dispatches. */
    public interface StatusListener {
        void onStatus(String code, String level);
    }

    private Activity activity;
    private StatusListener statusListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /**
     * This stub calls the listener at once; AIR queues the event for ActionScript.
     */
    public void dispatchStatusEventAsync(String code, String level) {
        if (statusListener != null) {
            statusListener.onStatus(code, level);
        }
    }

    /** Host side: hands the context the AIR app's Activity. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Host side: where status events go. */
    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }
}
