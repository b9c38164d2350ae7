/*
 * Registers the native functions ActionScript can call, keyed by string ids, and holds the ad page
 * and analytics objects that the lifecycle functions share. The classes from the fun package are
 * created anew on each getFunctions call. The inline functions are fields of this context and read
 * mActivityAdPage and mActivityAnalytics directly. pfActivity is the only place those two fields
 * are set, so it has to run before the pause, resume, stop and destroy ids are called. Disposing
 * the context shuts down the whole SDK.
 */
package com.lorralio.ane.baidu;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.lorralio.ane.baidu.fun.ChangeAccount;
import com.lorralio.ane.baidu.fun.DKShowPage;
import com.lorralio.ane.baidu.fun.DKinit;
import com.lorralio.ane.baidu.fun.PFinit;
import com.lorralio.ane.baidu.fun.PFlogin;
import com.lorralio.ane.baidu.fun.PFpay;
import com.lorralio.ane.baidu.fun.PFpay_2;
import com.lorralio.ane.baidu.fun.SessionInvalidListener;

import java.util.HashMap;
import java.util.Map;

public class AsExtensionContext extends FREContext {
	// 函数名
	public static final String FUN_ID_INIT = "fun_id_init";
	public static final String FUN_ID_DKINIT = "fun_id_dkinit";
	public static final String FUN_ID_LOGIN = "fun_id_login";
	public static final String FUN_ID_PAY = "fun_id_pay";
	public static final String FUN_ID_PAY2 = "fun_id_pay2";
	public static final String FUN_ID_CHANGEACCOUNT = "fun_id_changeAccount";
	public static final String FUN_ID_SESSIONLISTEN = "fun_id_sessionListen";
	public static final String FUN_ID_DISPOSE = "fun_id_dispose";// onDestroy
	public static final String FUN_ID_PAUSE = "fun_id_pause";
	public static final String FUN_ID_RESUME = "fun_id_resume";
	public static final String FUN_ID_STOP = "fun_id_stop";
	public static final String FUN_ID_LOGOUT = "fun_id_logout";
	public static final String FUN_ID_ACTIVITY = "fun_id_activity";
	public static final String FUN_ID_SHOWPAGE = "fun_id_showPage";
	//百度广告
	private ActivityAdPage mActivityAdPage;
	private ActivityAnalytics mActivityAnalytics;

	@Override
	public void dispose() {
		// Tears down the SDK itself, while pfdestroy only tells the ad page it is destroyed.
		BDGameSDK.destroy();
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map is built on each call, but the inline function fields are the same objects
		// each time, so they all act on this context's ad page and analytics.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put(FUN_ID_INIT, new PFinit());
		functionMap.put(FUN_ID_DKINIT, new DKinit());
		functionMap.put(FUN_ID_LOGIN, new PFlogin());
		functionMap.put(FUN_ID_PAY, new PFpay());
		functionMap.put(FUN_ID_PAY2, new PFpay_2());
		functionMap.put(FUN_ID_CHANGEACCOUNT,new ChangeAccount());
		functionMap.put(FUN_ID_SESSIONLISTEN, new SessionInvalidListener());
		functionMap.put(FUN_ID_DISPOSE, pfdestroy);
		functionMap.put(FUN_ID_PAUSE, pfOnPause);
		functionMap.put(FUN_ID_RESUME, pfOnResume);
		functionMap.put(FUN_ID_STOP, pfonStop);
		functionMap.put(FUN_ID_LOGOUT, pflogout);
		functionMap.put(FUN_ID_ACTIVITY, pfActivity);
		functionMap.put(FUN_ID_SHOWPAGE, new DKShowPage());
		return functionMap;
	}

	/**
	 * 回调activity
	 */
	protected FREFunction pfActivity = new FREFunction() {
		@Override
		public FREObject call(FREContext context, FREObject[] args) {
			// Each call builds new instances that replace the ones the lifecycle functions use;
			// the onClose listener is empty, so closing this page sends no event to ActionScript.
			mActivityAnalytics = new ActivityAnalytics(context.getActivity());
			mActivityAdPage = new ActivityAdPage(context.getActivity(), new ActivityAdPage.Listener() {
				@Override
				public void onClose() {
				}
			});
			return null;
		}
	};

	/**
	 * #####onPause().
	 */
	protected FREFunction pfOnPause = new FREFunction() {
		@Override
		public FREObject call(FREContext context, FREObject[] args) {
			// Depends on pfActivity having run, because both fields are null before that.
			mActivityAdPage.onPause();
			mActivityAnalytics.onPause();
			return null;
		}
	};


	/**
	 * #####onStop.
	 */
	protected FREFunction pfonStop = new FREFunction() {
		@Override
		public FREObject call(FREContext context, FREObject[] args) {
			// Only the ad page receives stop; analytics gets no stop call here.
			mActivityAdPage.onStop();
			return null;
		}
	};

	/**
	 * onResume.
	 */
	protected FREFunction pfOnResume = new FREFunction() {
		@Override
		public FREObject call(FREContext context, FREObject[] args) {
			mActivityAdPage.onResume();
			mActivityAnalytics.onResume();
			return null;
		}
	};

	/**
	 * #####destroyBaidu.
	 */
	protected FREFunction pfdestroy = new FREFunction() {
		@Override
		public FREObject call(FREContext context, FREObject[] args) {
			// Affects only the ad page; BDGameSDK.destroy runs in dispose().
			mActivityAdPage.onDestroy();
			return null;
		}
	};

	/**
	 * 注销.
	 */
	protected FREFunction pflogout = new FREFunction() {
		@Override
		public FREObject call(FREContext context, FREObject[] args) {
			// Dispatches no event, so ActionScript gets no result from logout.
			BDGameSDK.logout();
			return null;
		}
	};
}
