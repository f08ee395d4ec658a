/*
 * Drives DuokuSingleSdkPlugin and DuokuSingleSdkPluginActivity under Robolectric and checks their
 * effects two ways: through the Log lines each SDK class writes under its own tag, and through the
 * intents recorded on the game activity. Before each test, a fresh PlatformActivity becomes the
 * host's top context, since pay-point loading and the pay screens go through it. The main looper
 * stays paused, so delayed posts run only when a test idles it. This lets a test check a delay
 * both one millisecond before and at its due time.
 */
package com.ct108.sdk.duokusingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ct108.plugin.ConfigInfo;
import com.ct108.sdk.CT108SDKManager;
import com.ct108.sdk.channelutils.GameAggregationUtils;
import com.ct108.sdk.core.ChannelConfigHelper;
import com.ct108.sdk.identity.IdentityManager;
import com.ct108.sdk.profile.ProfileManager;
import com.duoku.platform.single.DKPlatform;
import com.tcy365.m.hallhomemodule.ui.GameAggregationLoginActivity;
import com.uc108.mobile.ctdatacenter.data.UserDataCenter;
import com.uc108.mobile.gameaggregation.ui.GameAggregationHomeActivity;
import com.uc108.mobile.runtime.PlatformActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DuokuSingleSdkPluginTest {
    /**
     * Lets a test show that isGameActivity matches the exact class name, so a subclass of the game
     * screen is not counted.
     */
    public static class GameSubclass extends PlatformActivity {
    }

    private Activity game;
    private final DuokuSingleSdkPlugin plugin = new DuokuSingleSdkPlugin();

    @Before
    public void setUp() {
        game = startGame();
    }

    private static Activity startGame() {
        Activity game = Robolectric.setupActivity(PlatformActivity.class);
        CT108SDKManager.getInstance().setTopContext(game);
        return game;
    }

    /**
     * Turns aggregation on by putting the isOpenGameAggregation meta-data flag into the app's own
     * package info, as the last test shows.
     */
    private void openAggregation() {
        shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName())
                .applicationInfo.metaData.putBoolean("isOpenGameAggregation", true);
    }

    /**
     * Gives the messages under one tag, in logging order. The tests compare whole lists, so any
     * extra, missing or reordered call fails them.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs only the posts due by then.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds a host order keyed by the host's names; startPay renames these keys to the
     * res_client_* extras.
     */
    private static Hashtable<String, String> order(String price) {
        Hashtable<String, String> order = new Hashtable<>();
        order.put("Product_Price", price);
        order.put("Product_Name", "60 gold");
        return order;
    }

    /**
     * With aggregation off, init runs the SDK_PAY init and then bdgameInit. With it on, only the
     * SDK_PAY init runs.
     */
    @Test
    public void initInitsAdsOnlyWithAggregationOff() {
        plugin.InitInActivity(game, new ConfigInfo());
        assertEquals(Arrays.asList("init SDK_PAY", "bdgameInit"), logs("DKPlatform"));

        ShadowLog.clear();
        openAggregation();
        plugin.InitInActivity(game, new ConfigInfo());
        assertEquals(Arrays.asList("init SDK_PAY"), logs("DKPlatform"));
        // Waits for the background load while this test's top context still stands.
        PayPointCneter.getInstance();
    }

    @Test
    public void signInAndWhoIsSignedIn() {
        // The integer user id comes back as the decimal string "10001" from both getUserId and
        // getSessionID.
        IdentityManager.getInstance().getUserIdentity().setLogined(true);
        ProfileManager.getInstance().getUserProfile().setUserId(10001);
        UserDataCenter.getInstance().setUserName("player");
        // Each call must log exactly one entry: login gives AutoLogin and accountSwitch gives
        // ShowLoginDialog.
        plugin.login();
        plugin.accountSwitch();
        assertEquals(Arrays.asList("AutoLogin", "ShowLoginDialog"), logs("Ct108UserSdk"));
        assertTrue(plugin.isLogined());
        assertEquals("10001", plugin.getUserId());
        assertEquals("10001", plugin.getSessionID());
        assertEquals("player", plugin.getUserName());
    }

    @Test
    public void userCenterDialogs() {
        // Each user-center call maps, in order, onto one Ct108UserSdk dialog; for example,
        // bindunbindPhone gives ShowBindUnbindPhoneDialog and verifybindLogin gives
        // ShowVerifyHadBindDialog.
        plugin.enterPlatform();
        plugin.modifyName();
        plugin.modifyPassword();
        plugin.bindunbindPhone();
        plugin.unbindPhone();
        plugin.modifySex();
        plugin.openMobileLogin();
        plugin.modifyMobileLogin();
        plugin.verifybindLogin();
        assertEquals(Arrays.asList("ShowUserCenter", "ShowModifyNameDialog", "ShowModifyPasswordDialog",
                "ShowBindUnbindPhoneDialog", "ShowUnbindPhoneDialog", "ShowModifySexDialog",
                "ShowOpenMobileLoginDialog", "ShowModifyMobileLoginDialog", "ShowVerifyHadBindDialog"),
                logs("Ct108UserSdk"));
    }

    @Test
    public void musicIsOnForAnyNonZeroValue() {
        // Only 0 means off. Both 1 and -1 turn music on, so the setting is tested against zero,
        // not compared with 1.
        ChannelConfigHelper.getInstance().setMusicEnabled(0);
        assertFalse(plugin.isMusicEnabled());
        for (int on : new int[] {1, -1}) {
            ChannelConfigHelper.getInstance().setMusicEnabled(on);
            assertTrue(plugin.isMusicEnabled());
        }
    }

    @Test
    public void payRequestPutsTheTablesPayPoint() {
        // Price 6 has table entry 2. The plug-in writes that id back into the caller's order as
        // Product_Id, and the pay intent carries it as res_client_props_id.
        Hashtable<String, String> order = order("6");
        plugin.startPay(order, null);
        assertEquals("2", order.get("Product_Id"));
        assertEquals("2", shadowOf(game).getNextStartedActivity().getStringExtra("res_client_props_id"));

        // Price 7 has no entry, so no Product_Id is added and the intent carries only the price.
        order = order("7");
        plugin.startPay(order, null);
        assertNull(order.get("Product_Id"));
        Intent pay = shadowOf(game).getNextStartedActivity();
        assertNull(pay.getStringExtra("res_client_props_id"));
        assertEquals("7", pay.getStringExtra("res_client_price"));
    }

    @Test
    public void payOrderOpensThePayScreenForTheOrientation() {
        // Each res_client_* key gets its own value, which shows that OnPayOrder copies all four
        // onto the intent unchanged.
        Hashtable<String, String> order = new Hashtable<>();
        for (String key : new String[] {"res_client_props_id", "res_client_price", "res_client_title",
                "res_client_user_data"}) {
            order.put(key, key + " value");
        }
        for (String qualifiers : new String[] {"port", "land"}) {
            // The qualifiers are set before a new game activity is set up, so the plug-in's
            // orientation check sees them: land picks PayActivityH and port picks PayActivityV.
            RuntimeEnvironment.setQualifiers(qualifiers);
            game = startGame();
            plugin.OnPayOrder(order);
            Intent pay = shadowOf(game).getNextStartedActivity();
            assertEquals((qualifiers.equals("land") ? PayActivityH.class : PayActivityV.class).getName(),
                    pay.getComponent().getClassName());
            for (String key : order.keySet()) {
                assertEquals(key + " value", pay.getStringExtra(key));
            }
        }
    }

    @Test
    public void payScreenReportsEachAnswerAndFinishes() {
        // Each pay-center answer is paired with the result TcyPlugin should get: status 3010 is
        // paid (1), 3011 and unparsable text are failed (2), and 3012 is cancelled (4).
        String[][] answers = {{"{\"function_status_code\":3010}", "onChannelPayed 1 支付成功"},
                {"{\"function_status_code\":3011}", "onChannelPayed 2 支付失败"},
                {"not json", "onChannelPayed 2 支付失败"},
                {"{\"function_status_code\":3012}", "onChannelPayed 4 支付取消"}};
        // Uses the same extras OnPayOrder would send; the one intent is reused for every answer.
        Intent intent = new Intent(game, PayActivityV.class).putExtra("res_client_props_id", "2")
                .putExtra("res_client_price", "6").putExtra("res_client_title", "60 gold")
                .putExtra("res_client_user_data", "1");
        for (String[] answer : answers) {
            ShadowLog.clear();
            // Set before the screen is built, because the pay center answers during setup, inside
            // invokePayCenterActivity.
            DKPlatform.getInstance().setPayAnswer(answer[0]);
            Activity pay = Robolectric.buildActivity(PayActivityV.class, intent).setup().get();
            // The props carry thirdPay qpfangshua alongside the four extras.
            assertEquals(Arrays.asList("invokePayCenterActivity propsId=2 price=6 title=60 gold userData=1"
                    + " thirdPay=qpfangshua"), logs("DKPlatform"));
            assertEquals(Arrays.asList(answer[1]), logs("TcyPlugin"));
            // The screen finishes itself whatever the answer was.
            assertTrue(pay.isFinishing());
        }
    }

    @Test
    public void exitConfirmsAfter500MsOutsideAnAggregationGame() {
        // A one-element array, so the lambdas can count confirmations.
        int[] confirmed = {0};
        // With app ID 1880 and aggregation off, the exit dialog is shown and the confirm comes
        // exactly 500 ms later: not at 499 ms, but at 500 ms.
        CT108SDKManager.getInstance().getAppInfo().setGameAppID("1880");
        plugin.waitingForExit(() -> confirmed[0]++);
        idle(499);
        assertEquals(0, confirmed[0]);
        idle(1);
        assertEquals(1, confirmed[0]);

        // With aggregation on and app ID 3003, exit still shows bdgameExit and confirms after 500
        // ms. That makes two bdgameExit lines in all.
        openAggregation();
        CT108SDKManager.getInstance().getAppInfo().setGameAppID("3003");
        plugin.waitingForExit(() -> confirmed[0]++);
        idle(500);
        assertEquals(2, confirmed[0]);
        assertEquals(Arrays.asList("bdgameExit", "bdgameExit"), logs("DKPlatform"));

        // With aggregation on and app ID 1880, there is no exit dialog and no confirm even after
        // 1000 ms. Instead, the game listener gets callback code 7.
        CT108SDKManager.getInstance().getAppInfo().setGameAppID("1880");
        plugin.waitingForExit(() -> confirmed[0]++);
        idle(1000);
        assertEquals(Arrays.asList("onCallback 7"), logs("TcyListenerWrapper"));
        assertEquals(2, confirmed[0]);
        assertEquals(2, logs("DKPlatform").size());
    }

    @Test
    public void gameActivityHooks() {
        // For the game screen, the hooks run bdgameInit 500 ms after onCreate, and onDestroy also
        // calls stopSuspenstionService.
        DuokuSingleSdkPluginActivity hooks = new DuokuSingleSdkPluginActivity(game);
        hooks.onCreate();
        idle(499);
        assertEquals(0, logs("DKPlatform").size());
        idle(1);
        hooks.onResume();
        hooks.onPause();
        hooks.onDestroy();
        assertEquals(Arrays.asList("bdgameInit", "resumeBaiduMobileStatistic", "pauseBaiduMobileStatistic",
                "stopSuspenstionService"), logs("DKPlatform"));

        ShadowLog.clear();
        // For a plain Activity, which is not the game screen, neither the delayed bdgameInit nor
        // stopSuspenstionService runs. Only the statistics calls remain.
        hooks = new DuokuSingleSdkPluginActivity(Robolectric.setupActivity(Activity.class));
        hooks.onCreate();
        idle(1000);
        hooks.onResume();
        hooks.onPause();
        hooks.onDestroy();
        assertEquals(Arrays.asList("resumeBaiduMobileStatistic", "pauseBaiduMobileStatistic"), logs("DKPlatform"));
    }

    @Test
    public void aggregationChecksMatchTheExactClassNames() {
        // The checks compare exact class names, which is why these test activities live under the
        // host's package names.
        Activity home = new GameAggregationHomeActivity();
        Activity login = new GameAggregationLoginActivity();
        assertTrue(GameAggregationUtils.isHomeActivity(home));
        assertFalse(GameAggregationUtils.isHomeActivity(login));
        assertTrue(GameAggregationUtils.isAggregationActivity(home));
        assertTrue(GameAggregationUtils.isAggregationActivity(login));
        assertFalse(GameAggregationUtils.isAggregationActivity(game));
        assertTrue(GameAggregationUtils.isGameActivity(game));
        assertFalse(GameAggregationUtils.isGameActivity(new GameSubclass()));
        assertFalse(GameAggregationUtils.isGameActivity(home));
        // A null activity gives false rather than throwing.
        assertFalse(GameAggregationUtils.isGameActivity(null));

        // Aggregation is off until openAggregation puts the meta-data flag in place.
        assertFalse(GameAggregationUtils.isOpenGameAggregation());
        openAggregation();
        assertTrue(GameAggregationUtils.isOpenGameAggregation());
    }
}
