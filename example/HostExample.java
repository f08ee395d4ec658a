// The host's part, for a run: loads the plug-in as the host framework would, with the stand-ins in
// stubs/, and prints their log. Run: mvn -q test -Dtest=HostExample [-Dprice=6 -Dname="60 gold"]
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ct108.plugin.ConfigInfo;
import com.ct108.sdk.CT108SDKManager;
import com.ct108.sdk.duokusingle.DuokuSingleSdkPlugin;
import com.ct108.sdk.duokusingle.DuokuSingleSdkPluginActivity;
import com.ct108.sdk.identity.IdentityManager;
import com.ct108.sdk.profile.ProfileManager;
import com.uc108.mobile.ctdatacenter.data.UserDataCenter;
import com.uc108.mobile.runtime.PlatformActivity;

import java.time.Duration;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric's runner supplies the Android classes, so the host flow runs on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        // Prints every android.util.Log line, so the SDK calls the plug-in makes appear in the
        // output.
        ShadowLog.stream = System.out;
        Activity game = Robolectric.setupActivity(PlatformActivity.class);
        // Set before anything else, because PayPointCneter opens its table through this context
        // and the pay screen is started from it.
        CT108SDKManager.getInstance().setTopContext(game);
        // Fakes a signed-in host user, so getUserName and getUserId print "player" and "10001".
        IdentityManager.getInstance().getUserIdentity().setLogined(true);
        ProfileManager.getInstance().getUserProfile().setUserId(10001);
        UserDataCenter.getInstance().setUserName("player");

        DuokuSingleSdkPlugin plugin = new DuokuSingleSdkPlugin();
        DuokuSingleSdkPluginActivity pluginActivity = new DuokuSingleSdkPluginActivity(game);
        plugin.InitInActivity(game, new ConfigInfo());
        pluginActivity.onCreate();
        pluginActivity.onResume();
        plugin.login();
        System.out.println("signed in: " + plugin.getUserName() + " " + plugin.getUserId());

        Hashtable<String, String> order = new Hashtable<>();
        // Price 6 is listed as pay point 2 in the table the tests rely on. An unlisted price gives
        // an order with no props id.
        order.put("Product_Price", System.getProperty("price", "6"));
        order.put("Product_Name", System.getProperty("name", "60 gold"));
        plugin.startPay(order, null);
        // Robolectric only records a started activity, so the pay screen is built and run by hand
        // from its intent. Idling the main looper then runs anything it posted.
        Intent pay = shadowOf(game).getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(pay.getComponent().getClassName()).asSubclass(Activity.class), pay).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The lambda is the exit callback. The next idle covers its delayed confirm, which the
        // tests time at 500 ms.
        plugin.waitingForExit(() -> System.out.println("onConfirm: the game exits"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pluginActivity.onPause();
        pluginActivity.onDestroy();
    }
}
