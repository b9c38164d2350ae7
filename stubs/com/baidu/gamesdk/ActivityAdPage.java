// Stand-in for the Baidu game SDK (a sign-in, payment and ad service), which no registry serves.
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

/** The SDK's ad page: here a plain dialog on the activity, shown on resume and hidden otherwise. */
public class ActivityAdPage {
    public interface Listener {
        void onClose();
    }

    private final Dialog dialog;

    public ActivityAdPage(Activity activity, final Listener listener) {
        dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setText("Ad page (stand-in)");
        dialog.setContentView(text);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                listener.onClose();
            }
        });
    }

    public void onResume() {
        dialog.show();
    }

    public void onPause() {
        dialog.hide();
    }

    public void onStop() {
        dialog.hide();
    }

    public void onDestroy() {
        dialog.dismiss();
    }
}
