// Stand-in for the Baidu game SDK (a sign-in, payment and ad service), which no registry serves.
// Nothing is sent anywhere: accounts are made up here, and pay always answers unpaid.
package com.baidu.gamesdk;

import android.app.Activity;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {
    private static BDGameSDKSetting setting;
    private static String loginUid;
    private static String loginAccessToken;
    private static IResponse<Void> changeAccountListener;
    private static IResponse<Void> sessionInvalidListener;

    public static void init(Activity activity, BDGameSDKSetting gameSetting, IResponse<Void> response) {
        if (gameSetting.getAppKey() == null || gameSetting.getAppKey().isEmpty()) {
            response.onResponse(1, "init failed: empty app key", null);
            return;
        }
        setting = gameSetting;
        response.onResponse(0, "init succeeded", null);
    }

    /**
     * This stub answers at once with a made-up account; the real SDK shows its sign-in screen
     * first.
     */
    public static void login(IResponse<Void> response) {
        if (setting == null) {
            response.onResponse(1, "login failed: SDK not initialised", null);
            return;
        }
        signIn();
        response.onResponse(0, "login succeeded", null);
    }

    public static String getLoginUid() {
        return loginUid;
    }

    public static String getLoginAccessToken() {
        return loginAccessToken;
    }

    public static void logout() {
        loginUid = null;
        loginAccessToken = null;
    }

    public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
        changeAccountListener = listener;
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        sessionInvalidListener = listener;
    }

    public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
        response.onResponse(1, "unpaid", order);
    }

    public static void destroy() {
        setting = null;
        logout();
        changeAccountListener = null;
        sessionInvalidListener = null;
    }

    /** Stand-in call: the setting that init kept. */
    public static BDGameSDKSetting getSetting() {
        return setting;
    }

    /** Stand-in call: the user switches account in the SDK's floating window. */
    public static void switchAccount() {
        signIn();
        if (changeAccountListener != null) {
            changeAccountListener.onResponse(0, "account changed", null);
        }
    }

    /** Stand-in call: the SDK's server says the session has expired. */
    public static void expireSession() {
        logout();
        if (sessionInvalidListener != null) {
            sessionInvalidListener.onResponse(0, "session invalid", null);
        }
    }

    private static void signIn() {
        loginUid = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
        loginAccessToken = UUID.randomUUID().toString();
    }
}
