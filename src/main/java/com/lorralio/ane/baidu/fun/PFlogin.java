/*
 * Starts the SDK login and, in its callback, sends ActionScript a JSON status event under
 * FUN_ID_LOGIN with the result plus the UID and access token. A result code of 0 also registers
 * account-switch and session-invalid listeners, which send their own events through the same
 * stored context. The call returns null before login finishes.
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
 * 登陆
 *
 */
public class PFlogin implements FREFunction {
	private FREContext mContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// All three callbacks read this field, so a later call also redirects the listeners that
		// are already registered.
		mContext = context;
		Log.e("denglu","xxx");
		BDGameSDK.login(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				Log.e("denglu","ss");
				final JSONObject obj = new JSONObject();

				try {
					obj.put("resultCode", resultCode);
					obj.put("resultDesc", resultDesc);
					obj.put("extraData", extraData);
					// The UID and token are read from the SDK when the callback runs and are added
					// for every result code, not only on success.
					obj.put("UID", BDGameSDK.getLoginUid());
					obj.put("AccessToken", BDGameSDK.getLoginAccessToken());
					// Registration happens only on code 0, and each successful login registers
					// both listeners again.
					if (resultCode == 0) {
						changeAccount();
						setSessionInvalidListener();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Log.e("denglu", e.toString());
				}
				// Sent even if building the JSON failed partway, carrying whatever keys were added
				// before the exception.
				mContext.dispatchStatusEventAsync(AsExtensionContext.FUN_ID_LOGIN, obj.toString());
			}
		});
		Log.e("登录走完","xxx");
		return null;
	}

	/**
	 * 切换账号
	 */
	private void changeAccount() {

		// Same payload and event code as the listener in ChangeAccount.
		BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				final JSONObject obj = new JSONObject();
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

	}

	/**
	 * 回话失效
	 *
	 */
	private void setSessionInvalidListener() {
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				final JSONObject obj = new JSONObject();
				try {
					obj.put("resultCode", resultCode);
					obj.put("resultDesc", resultDesc);
					obj.put("extraData", extraData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The event code is this literal rather than FUN_ID_SESSIONLISTEN, so
				// session-expiry events reach ActionScript under different codes depending on
				// whether PFlogin or SessionInvalidListener registered the listener.
				mContext.dispatchStatusEventAsync("huihuaxiaoxi", obj.toString());
			}
		});
	}

}
