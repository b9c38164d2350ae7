/*
 * Registers a listener for account switches made from the SDK's floating window and sends each
 * result to ActionScript as a JSON status event under FUN_ID_CHANGEACCOUNT. The call returns null
 * at once, and events arrive later, one per switch.
 */
package com.lorralio.ane.baidu.fun;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.lorralio.ane.baidu.AsExtensionContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 切换账号
 */
public class ChangeAccount implements FREFunction {
	private FREContext mContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Stored so the listener can dispatch after this call has returned; a later call on this
		// instance overwrites it.
		mContext = context;
		Log.e("切换账号","dsdsdsdsdsdsds");
		BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				// Because extraData is Void it can only be null, and org.json stores no key for a
				// null value, so the payload holds only resultCode and resultDesc.
				final JSONObject obj = new JSONObject();
				Log.e("切换账号","xxxxxxxxxxx");
				try {
					obj.put("resultCode", resultCode);
					obj.put("resultDesc", resultDesc);
					obj.put("extraData", extraData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				mContext.dispatchStatusEventAsync(AsExtensionContext.FUN_ID_CHANGEACCOUNT, obj.toString());
			}
		});
		Log.e("切换账号","yyyyyyyyyyy");
		return null;
	}
}
