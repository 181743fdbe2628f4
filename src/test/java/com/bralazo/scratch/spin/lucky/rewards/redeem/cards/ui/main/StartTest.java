/*
 * Exercises the app's start against a GameServer configured once: new users get 2500 coins and 1.5
 * cash, and one derived device id is blocked. Each test launches LoadingActivity through StartApp
 * and keeps the controller so destroyActivity can tear the last activity down. StartApp.settle
 * then runs the loading checks. The tests cover guest login to the home tabs and an exit by back
 * press, a Google sign-in result, Facebook login with the Facebook app present, logout through
 * settings, the blocked guest, and a stopped server ending in FeedbackDialog.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;
import android.widget.TextView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.ExchangeCoreActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.setting.SettingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import standin.server.GameServer;

/**
 * The start job: loading checks, login page, guest, Google and Facebook login, exit; logout back
 * to the login page; a blocked login and the checks' error path.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static GameServer server;
    /**
     * The wildcard type lets the logout test swap in a controller built from the relaunch intent;
     * every test must assign it, or destroyActivity throws.
     */
    private ActivityController<? extends Activity> controller;

    /** The id the app keeps for the device whose Android id is "blocked-device": B and its SHA-1. */
    private static final String BLOCKED = "B2551E1665C8B4CFB44DBAAD5122BC24BAEF51DF0";

    /** The stand-in server: new users start at 2500 coins and 1.5 cash; one device is blocked. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StartApp.startServer(config -> {
            config.getAsJsonObject("new_user").addProperty("coin", 2500);
            config.getAsJsonObject("new_user").addProperty("money", 1.5);
            config.getAsJsonArray("blocked_openids").add(BLOCKED);
        });
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void destroyActivity() {
        // Ends whichever activity the test left last; the logout test destroys its earlier
        // activities itself before reassigning.
        controller.pause().stop().destroy();
    }

    @Test
    public void launchShowsLoginThenGuestReachesHomeWithServerBalancesTabsAndBackExits() throws Exception {
        // Assigning inside the cast keeps the controller for destroyActivity.
        LoadingActivity activity = (LoadingActivity) (controller = StartApp.launch()).get();
        StartApp.settle(activity, 20_000);
        assertTrue(activity.findViewById(R.id.login_layout).isShown());

        activity.findViewById(R.id.guest_login_button).performClick();
        StartApp.settle(activity, 20_000);
        MainPagerFragment main = activity.findFragment(MainPagerFragment.class);
        assertNotNull(main);
        // Home opens on its second page, index 1.
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        // The 2500 coins and 1.5 cash come from the server's new_user config and pass through the
        // app's own formatters.
        assertEquals(NumberFormatUtil.formatThousands(2500),
                ((TextView) activity.findViewById(R.id.coinText)).getText().toString());
        assertEquals(NumberFormatUtil.formatDollarTruncated(1.5f),
                ((TextView) activity.findViewById(R.id.cash)).getText().toString());

        // Tab child 2 selects page 2, so tab order matches page order.
        main.binding.tabContainer.getChildAt(2).performClick();
        assertEquals(2, main.binding.viewPager.getCurrentItem());

        activity.onBackPressed();
        // Settling 10 s lets the back press add ExitFragment and finish the activity.
        StartApp.settle(activity, 10_000);
        assertNotNull(activity.findFragment(ExitFragment.class));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void googleButtonStartsGoogleSignInWhoseResultLogsInToHome() throws Exception {
        LoadingActivity activity = (LoadingActivity) (controller = StartApp.launch()).get();
        StartApp.settle(activity, 20_000);
        activity.findViewById(R.id.google_login_button).performClick();
        // The shadow records the sign-in intent instead of starting it.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // The intent resolves only if the manifest declares the sign-in activity.
        assertNotNull(activity.getPackageManager().resolveActivity(signIn.intent, 0));

        // Google's activity answers with an account: id, id token, email, names, photo, expiry,
        // obfuscated id and scopes (the library's own factory for its accounts).
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1001", "id-token", "ann@mail.example",
                "Ann Lee", "Ann", "Lee", null, 4_000_000_000L, "g-1001", Collections.emptySet());
        // Delivers RESULT_OK with the account in the googleSignInAccount extra, as if the sign-in
        // activity had returned.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        StartApp.settle(activity, 20_000);
        assertNotNull(activity.findFragment(MainPagerFragment.class));
        // The account's display name becomes the stored user's name.
        assertEquals("Ann Lee", UserStorage.getUser().getName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void facebookButtonWithTheFacebookAppStartsFacebooksLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Android starts the manifest's content providers (the Facebook SDK's init provider among
        // them) with the app's process; Robolectric leaves that to the test.
        for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            // Creating each declared provider with its ProviderInfo mirrors process start; the
            // unchecked cast is why the method suppresses warnings, and a provider class that
            // cannot be found throws.
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Registering com.facebook.katana makes the Facebook app look installed before the
        // activity launches.
        shadowOf(context.getPackageManager()).installPackage(facebook);
        LoadingActivity activity = (LoadingActivity) (controller = StartApp.launch()).get();
        StartApp.settle(activity, 20_000);
        activity.findViewById(R.id.facebook_login_button).performClick();
        assertEquals(FacebookActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutFromSettingsLeavesTheNextStartOnTheLoginPage() throws Exception {
        LoadingActivity home = (LoadingActivity) (controller = StartApp.launch()).get();
        StartApp.settle(home, 20_000);
        home.findViewById(R.id.guest_login_button).performClick();
        StartApp.settle(home, 20_000);
        // Each hop builds the next activity from the intent the shadow captured, since Robolectric
        // does not start activities on its own.
        home.findViewById(R.id.avatar_view).performClick();
        ExchangeCoreActivity core = Robolectric.buildActivity(ExchangeCoreActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        core.findViewById(R.id.settings_button).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(core).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.logout_button).performClick();
        // The logout starts LoadingActivity as a new task in place of the old one.
        Intent relaunch = shadowOf(settings).getNextStartedActivity();
        // Destroying the old activity first mirrors the new task replacing it.
        controller.pause().stop().destroy();
        LoadingActivity relaunched = (LoadingActivity) (controller =
                Robolectric.buildActivity(LoadingActivity.class, relaunch).setup()).get();
        StartApp.settle(relaunched, 20_000);
        // No main pager and a shown login layout mean the relaunch stayed logged out.
        assertNull(relaunched.findFragment(MainPagerFragment.class));
        assertTrue(relaunched.findViewById(R.id.login_layout).isShown());

        // The logout reply has come by now; the next start of the app stays logged out too.
        controller.pause().stop().destroy();
        // A fresh launch intent from StartApp, not the logout's, shows that the logged-out state
        // was stored.
        LoadingActivity next = (LoadingActivity) (controller = StartApp.launch()).get();
        StartApp.settle(next, 20_000);
        assertNull(next.findFragment(MainPagerFragment.class));
        assertTrue(next.findViewById(R.id.login_layout).isShown());
    }

    @Test
    public void blockedGuestStaysOnLoginPage() throws Exception {
        // ANDROID_ID is set before launch, so the app derives the blocked id from it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "blocked-device");
        LoadingActivity activity = (LoadingActivity) (controller = StartApp.launch()).get();
        StartApp.settle(activity, 20_000);
        activity.findViewById(R.id.guest_login_button).performClick();
        StartApp.settle(activity, 20_000);
        // The refused login leaves no main pager behind.
        assertNull(activity.findFragment(MainPagerFragment.class));
        assertTrue(activity.findViewById(R.id.login_layout).isShown());
    }

    @Test
    public void serverDownFailsIntoErrorDialog() throws Exception {
        // Stopping the shared server affects only this test; the finally block restarts it, so
        // tests that run later, in whatever order JUnit picks, find it up.
        server.stop();
        try {
            LoadingActivity activity = (LoadingActivity) (controller = StartApp.launch()).get();
            StartApp.settle(activity, 20_000);
            // The dialog under the shared tag must be a FeedbackDialog.
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment") instanceof FeedbackDialog);
        } finally {
            server.start();
        }
    }
}
