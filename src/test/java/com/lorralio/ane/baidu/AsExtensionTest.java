/*
 * Drives the extension the way ActionScript would: setUp builds the extension and its context,
 * hands it a Robolectric Activity and records every status event by code, then each test calls
 * functions by id through call and reads the answers back with event. The SDK answers come from
 * the BDGameSDK stub, whose switchAccount and expireSession calls let tests fire the listeners
 * that login and the listen functions register. tearDown disposes the extension after each test.
 */
package com.lorralio.ane.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting.Orientation;
import com.lorralio.lx.baidu.GetVersionCode;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AsExtensionTest {
    /**
     * Keyed by event code, so a second event with the same code replaces the first and tests see
     * only the latest level per code.
     */
    private final Map<String, String> events = new LinkedHashMap<String, String>();
    private AsExtension extension;
    private FREContext context;
    private Map<String, FREFunction> functions;

    @Before
    public void setUp() {
        extension = new AsExtension();
        extension.initialize();
        context = extension.createContext("baidu");
        context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        context.setStatusListener(new FREContext.StatusListener() {
            @Override
            public void onStatus(String code, String level) {
                events.put(code, level);
            }
        });
        functions = context.getFunctions();
    }

    @After
    public void tearDown() {
        extension.dispose();
    }

    /**
     * Strings become ActionScript strings and every other argument is cast to Integer, so only
     * String and int arguments work here.
     */
    private void call(String functionId, Object... args) {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            objects[i] = args[i] instanceof String ? FREObject.newObject((String) args[i])
                    : FREObject.newObject((Integer) args[i]);
        }
        functions.get(functionId).call(context, objects);
    }

    /**
     * Removes the event as it reads it, so it can't be read twice and a later isEmpty check sees
     * only newer events; the level is parsed as a JSON object holding resultCode and the other
     * fields.
     */
    private JSONObject event(String code) throws Exception {
        return new JSONObject(events.remove(code));
    }

    /**
     * ShadowDialog returns null when no dialog was ever built, so this may only be used after
     * something has shown the ad page.
     */
    private static boolean adPageShowing() {
        return ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void extensionHasOneContextWithAllIdsAndDisposeDestroysTheSdk() throws Exception {
        // Any id yields the same context object.
        assertSame(context, extension.createContext("other"));
        assertEquals(14, functions.size());
        call("fun_id_init", "123456", "key", "1");
        // After dispose, login answers with a nonzero code, as it does when the SDK was never
        // initialised.
        extension.dispose();
        call("fun_id_login");
        assertNotEquals(0, event("fun_id_login").getInt("resultCode"));
    }

    @Test
    public void initAndDkinitInitialiseTheSdk() throws Exception {
        for (String id : new String[] {"fun_id_init", "fun_id_dkinit"}) {
            BDGameSDK.destroy();
            call(id, "123456", "key", "1");
            // Both ids report under the fun_id_init code, which is why the loop reads that code
            // for each.
            assertEquals(0, event("fun_id_init").getInt("resultCode"));
            assertEquals(123456, BDGameSDK.getSetting().getAppID());
        }
    }

    @Test
    public void initOrientationAndWrongArgumentType() {
        // A third argument of "1" gives landscape and "" gives portrait.
        call("fun_id_init", "1", "key", "1");
        assertEquals(Orientation.LANDSCAPE, BDGameSDK.getSetting().getOrientation());
        call("fun_id_init", "1", "key", "");
        assertEquals(Orientation.PORTRAIT, BDGameSDK.getSetting().getOrientation());
        events.clear();
        // An int where the app id string is expected makes init dispatch no event at all.
        call("fun_id_init", 1, "key", "1");
        assertTrue(events.isEmpty());
    }

    @Test
    public void loginSignsInAndRegistersTheListeners() throws Exception {
        call("fun_id_init", "123456", "key", "1");
        call("fun_id_login");
        JSONObject login = event("fun_id_login");
        assertEquals(0, login.getInt("resultCode"));
        assertEquals(BDGameSDK.getLoginUid(), login.getString("UID"));
        assertEquals(BDGameSDK.getLoginAccessToken(), login.getString("AccessToken"));
        // These succeed only because login registered the change-account and session listeners;
        // the session one reports under the code huihuaxiaoxi.
        BDGameSDK.switchAccount();
        assertEquals(0, event("fun_id_changeAccount").getInt("resultCode"));
        BDGameSDK.expireSession();
        assertEquals(0, event("huihuaxiaoxi").getInt("resultCode"));
    }

    @Test
    public void loginBeforeInitFailsAndRegistersNoListener() throws Exception {
        call("fun_id_login");
        assertNotEquals(0, event("fun_id_login").getInt("resultCode"));
        BDGameSDK.switchAccount();
        BDGameSDK.expireSession();
        assertTrue(events.isEmpty());
    }

    /**
     * The stub pay always answers unpaid, so resultCode is nonzero and extraData carries the
     * order's toString, which the regex checks for price and ratio.
     */
    private void assertUnpaidOrder(String functionId, String amount, String priceAndRatio) throws Exception {
        call(functionId, "order-1", "gold", amount, "ext");
        JSONObject pay = event("fun_id_pay");
        assertNotEquals(0, pay.getInt("resultCode"));
        assertTrue(pay.getString("extraData"), pay.getString("extraData").matches(
                ".*order-1.*gold.*" + priceAndRatio + ", extInfo=ext.*"));
    }

    @Test
    public void payOrdersAtPriceZeroWithTheRatio() throws Exception {
        // fun_id_pay with amount "10" orders at totalPriceCent 0 with ratio 10.
        assertUnpaidOrder("fun_id_pay", "10", "totalPriceCent=0, ratio=10");
    }

    @Test
    public void pay2OrdersThePriceInCentsAtRatioOne() throws Exception {
        // fun_id_pay2 passes "600" straight through as 600 cents at ratio 1; it still reports
        // under fun_id_pay.
        assertUnpaidOrder("fun_id_pay2", "600", "totalPriceCent=600, ratio=1");
    }

    @Test
    public void changeAccountReportsASwitch() throws Exception {
        call("fun_id_changeAccount");
        BDGameSDK.switchAccount();
        assertEquals(0, event("fun_id_changeAccount").getInt("resultCode"));
    }

    @Test
    public void sessionListenReportsAnExpiredSession() throws Exception {
        call("fun_id_sessionListen");
        BDGameSDK.expireSession();
        assertEquals(0, event("fun_id_sessionListen").getInt("resultCode"));
    }

    @Test
    public void lifecycleShowsAndHidesTheAdPageAndLogoutSignsOut() throws Exception {
        // fun_id_activity makes the ad page; each pass shows it with resume, then hides it with
        // one of pause, stop or dispose, and dispose comes last in the list.
        call("fun_id_activity");
        for (String hide : new String[] {"fun_id_pause", "fun_id_stop", "fun_id_dispose"}) {
            call("fun_id_resume");
            assertTrue(adPageShowing());
            call(hide);
            assertFalse(hide, adPageShowing());
        }
        call("fun_id_init", "123456", "key", "1");
        call("fun_id_login");
        call("fun_id_logout");
        assertNull(BDGameSDK.getLoginUid());
    }

    @Test
    public void showPageShowsOnZeroHidesOtherwiseAndReportsClose() throws Exception {
        // An argument of 0 shows the page and any other value hides it.
        call("fun_id_showPage", 0);
        assertTrue(adPageShowing());
        call("fun_id_showPage", 1);
        assertFalse(adPageShowing());
        call("fun_id_showPage", 0);
        Dialog page = ShadowDialog.getLatestDialog();
        page.cancel();
        // Dialog.cancel posts its cancel message, so the main looper must run before the close
        // listener dispatches SDK_SHOWPAGE with an empty level.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", events.get("SDK_SHOWPAGE"));
    }

    @Test
    public void showPageWithoutArgumentShowsNothing() {
        call("fun_id_showPage");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void getVersionCodePrintsTheVersion() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped to capture what main prints and restored in finally, so a throwing
        // main can't leave later output redirected.
        System.setOut(new PrintStream(printed));
        try {
            GetVersionCode.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("1.4.0", printed.toString().trim());
    }
}
