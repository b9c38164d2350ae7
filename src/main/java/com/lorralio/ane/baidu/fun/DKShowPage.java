/*
 * Shows or hides an SDK ad page that is created on the first call and reused by later calls on the
 * same instance: args[0] equal to 0 resumes it, and any other int stops it.
 */
package com.lorralio.ane.baidu.fun;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.baidu.gamesdk.ActivityAdPage;

public class DKShowPage implements FREFunction {
	public FREContext context;
	private ActivityAdPage activityAdPage = null;
	@Override
	public FREObject call(FREContext freContext, FREObject[] args) {
		context = freContext;
		try {
			Log.e("lisi", "ShowAdPageFunction");
			// The close listener reads the context field, so SDK_SHOWPAGE, with an empty payload,
			// goes out through whichever context was stored last.
			if (activityAdPage == null) {
				Log.e("lisi", "activityAdPage == null");
				activityAdPage = new ActivityAdPage(context.getActivity(), new ActivityAdPage.Listener() {
					@Override
					public void onClose() {
						Log.e("lisi", "ShowAdPageFunction ActivityAdPage onClose");
						context.dispatchStatusEventAsync("SDK_SHOWPAGE","");
					}
				});

			}
			Log.e("lisi", "ShowAdPageFunction arg1[0].getAsInt(): " + args[0].getAsInt());
			if(args[0].getAsInt() == 0){
				activityAdPage.onResume();
				Log.e("lisi", "ShowAdPageFunction onResume");
			}else{
				activityAdPage.onStop();
				Log.e("lisi", "ShowAdPageFunction onStop");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
