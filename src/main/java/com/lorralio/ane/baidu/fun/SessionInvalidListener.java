/*
 * Registers a session-invalid listener with the SDK that sends each notification to ActionScript
 * as JSON under FUN_ID_SESSIONLISTEN; the call returns at once, and events arrive later.
 */
package com.lorralio.ane.baidu.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.lorralio.ane.baidu.AsExtensionContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回话失效监听
 *
 */
public class SessionInvalidListener implements FREFunction {
	private FREContext mContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Stored for the listener, and a later call on this same instance replaces it.
		mContext = context;
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				final JSONObject obj = new JSONObject();
				try {
					obj.put("resultCode", resultCode);
					obj.put("resultDesc", resultDesc);
					// Void extraData is always null, so the payload carries only resultCode and
					// resultDesc.
					obj.put("extraData", extraData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				mContext.dispatchStatusEventAsync(AsExtensionContext.FUN_ID_SESSIONLISTEN, obj.toString());
			}
		});
		return null;
	}
}
