/*
 * Initialises the Baidu game SDK from three ActionScript strings: app id, app key and an
 * orientation flag. The init result is reported asynchronously as a JSON status event under
 * FUN_ID_INIT. The function itself returns null before init completes. Errors reading the
 * arguments are printed and produce no event.
 */
package com.lorralio.ane.baidu.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.lorralio.ane.baidu.AsExtensionContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * sdk初始化函数
 *
 */
public class PFinit implements FREFunction {
    private FREContext mContext;

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // Stored so the init callback, which runs after this method returns, can dispatch.
        mContext = context;

        try {
            String appID = args[0].getAsString();
            String appKey = args[1].getAsString();
            String orientation = args[2].getAsString();//横竖屏

            final BDGameSDKSetting bdGameSDKSetting = new BDGameSDKSetting();
            // appID must be a decimal int string, so "12345" becomes 12345; a non-number throws
            // NumberFormatException, which is not among the caught types and so reaches the
            // runtime.
            bdGameSDKSetting.setAppID(Integer.parseInt(appID)); // 设置百度游戏appId
            bdGameSDKSetting.setAppKey(appKey); // 设置百度游戏appKey
            // The domain is fixed at RELEASE; no argument selects another one.
            bdGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE); // 设置SDK状态--联调|预发|线上
            // Only the exact string "1" selects landscape. "0", "", any other value, or a null
            // from getAsString all give portrait.
            if ("1".equals(orientation)) {
                bdGameSDKSetting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE); // 设置启动横屏模式
            } else {
                bdGameSDKSetting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT); // 设置启动竖屏模式
            }

            BDGameSDK.init(mContext.getActivity(), bdGameSDKSetting, new IResponse<Void>() {
                @Override
                public void onResponse(int resultCode, String resultDesc, Void extraData) {
                    // extraData is Void and therefore always null, and org.json stores no key for
                    // a null value, so the event string carries only resultCode and resultDesc.
                    final JSONObject obj = new JSONObject();
                    try {
                        obj.put("resultCode", resultCode);
                        obj.put("resultDesc", resultDesc);
                        obj.put("extraData", extraData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mContext.dispatchStatusEventAsync(AsExtensionContext.FUN_ID_INIT, obj.toString());
                }
            });
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (FRETypeMismatchException e) {
            e.printStackTrace();
        } catch (FREInvalidObjectException e) {
            e.printStackTrace();
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }
        return null;
    }

}
