/*
 * Runs the invite cash boost screens against the GameServer that StartApp starts once for the
 * whole class. Each test logs in fresh users through the real ApiClient and drives screens built
 * by Robolectric. It waits with waitFor, which alternates main-looper idling with real sleeps so
 * that answers from other threads can post back. The tests switch between users by restoring saved
 * cookies and the saved user.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ApplyCrazyBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CashAmountPageBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.HeaderBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.IconTextsBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.InviteCodePageBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LoadingBinding3;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ScrollPagerBindingBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashOpenResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.helper.CashCrazyUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.page.BoostListPage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.page.RecordListPage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.GuestLogin;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The invite cash boost against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CashCrazyFlowTest {
    /**
     * The stand-in's campaigns start at $7.5, below the app's $10 target (ten times the new user's
     * ratio 1); one friend's $2.5 brings one to it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // This fills StartApp's static server field, so stopServer below stops the same instance.
        StartApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StartApp.stopServer();
    }

    /**
     * Runs up to 750 rounds with a 20 ms sleep each, about 15 s of real time, then asserts, so a
     * timeout fails here and not at a later check.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static UserResponse logIn(String device) {
        LoginManager2.getInstance().setLoginProvider(new GuestLogin(RuntimeEnvironment.getApplication()));
        Map<String, Object> login = new HashMap<>();
        // Appending nanoTime keeps calls from reusing a device id, even when two logins share a
        // prefix.
        login.put("device_id", device + System.nanoTime());
        // The login blocks on the service call, and the returned user is stored as the current
        // one.
        UserResponse user = ApiClient.getService().login(login).blockingFirst().getData();
        UserStorage.saveUser(user);
        return user;
    }

    private static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        // The first child of the content view is the layout root, and DataBindingUtil looks up its
        // binding; the caller's variable type picks T with no check.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Intent nextStarted() {
        // Pops the next recorded start, so each call consumes one intent.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void giftOpensFromTheServerAndShowsTheFirstScreenWithItsAmount() throws Exception {
        logIn("gift");
        // Starting from Integer.MIN_VALUE means the later expectation of 0 can only hold if the
        // flow itself wrote the status.
        UserStorage.setShareCashStatus(Integer.MIN_VALUE);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CashCrazyUtil.openCashCrazy(host);
        ShadowLooper.idleMainLooper();
        // The gift dialog is taken as the host's first fragment.
        DialogShower gift = (DialogShower) host.getSupportFragmentManager().getFragments().get(0);
        LoadingBinding3 giftView = DataBindingUtil.getBinding(gift.getView());
        giftView.openButton.performClick();
        // Peeking leaves the intent in place, so nextStarted can consume it below.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        HeaderBinding first = bindingOf(Robolectric.buildActivity(CashCrazyFirstActivity.class, nextStarted()).setup().get());
        // $7.5 is the server's starting campaign amount, as the class setup describes.
        assertEquals("Cash out $7.5", first.content.tvTitle.getText().toString());
        assertEquals(0, UserStorage.getShareCashStatus());
    }

    @Test
    public void unknownInviteCodeShowsTheErrorAndAFriendsCodeBoostsTheInviterWhosePagesLoad() throws Exception {
        UserResponse inviter = logIn("inviter");
        String inviterCookies = UserStorage.getUserCookies();
        // The campaign is fetched while logged in as the inviter, because its ct id is needed
        // later to open the inviter's boost screen.
        CashOpenResponse campaign = ApiClient.getService().getCashOpen().blockingFirst();
        // Logging in the friend replaces the current user and cookies, so the code page below
        // submits as the friend.
        UserResponse friend = logIn("friend");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CashCrazyInviteDialog dialog = new CashCrazyInviteDialog();
        dialog.setFragmentManager(host.getSupportFragmentManager());
        dialog.showDefault();
        ShadowLooper.idleMainLooper();
        ViewPager pager = DataBindingUtil.<ScrollPagerBindingBase>getBinding(dialog.getView()).viewPager;
        InviteCodePageBinding code = DataBindingUtil.getBinding(pager.getChildAt(0));
        code.submitButton.performClick();
        // With an empty input the click is refused locally with the input_illegal toast.
        assertEquals(host.getString(R.string.input_illegal), ShadowToast.getTextOfLatestToast());

        // The submit button is enabled again once the answer is handled.
        code.codeInput.setText("NOSUCH");
        code.submitButton.performClick();
        waitFor(code.submitButton::isEnabled);
        assertEquals(View.VISIBLE, code.errorView.getVisibility());
        // A wrong code clears the input as well as showing the error.
        assertEquals("", code.codeInput.getText().toString());

        code.codeInput.setText(inviter.getInviteCode());
        code.submitButton.performClick();
        waitFor(code.submitButton::isEnabled);
        assertEquals(View.GONE, code.errorView.getVisibility());
        // Three seconds of main-looper time pass before the pager's second child is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        CashAmountPageBinding amount = DataBindingUtil.getBinding(pager.getChildAt(1));
        // $2.5 is the amount one friend's code adds, the step from $7.5 to the $10 target.
        assertEquals("$2.5", amount.moneyText.getText().toString());

        // Restoring the inviter's cookies and user makes the next requests run as the inviter.
        UserStorage.setUserCookies(inviterCookies);
        UserStorage.saveUser(inviter);
        CashCrazyActivity crazy = Robolectric.buildActivity(CashCrazyActivity.class,
                CashCrazyActivity.newIntent(host, 10f, campaign.getCtId(), 0f)).setup().get();
        BoostListPage boosts = null;
        RecordListPage records = null;
        for (Fragment page : crazy.getSupportFragmentManager().getFragments()) {
            if (page instanceof BoostListPage) boosts = (BoostListPage) page;
            if (page instanceof RecordListPage) records = (RecordListPage) page;
        }
        // Copied into effectively final locals so the waitFor lambda can capture them.
        BoostListPage boostPage = boosts;
        RecordListPage recordPage = records;
        // Waits until both lists have adapters, the sign that their pages finished loading.
        waitFor(() -> boostPage.binding.listView.getAdapter() != null && recordPage.binding.listView.getAdapter() != null);
        assertEquals(1, boostPage.binding.listView.getAdapter().getItemCount());
        IconTextsBaseBinding helper = DataBindingUtil.getBinding(boostPage.binding.listView.getChildAt(0));
        // The single booster is the friend who entered the inviter's code.
        assertEquals(friend.getName(), helper.valueText.getText().toString());
        assertEquals(20, recordPage.binding.listView.getAdapter().getItemCount());
    }

    @Test
    public void applyingBelowTheTargetIsRefusedAndAtTheTargetWaits() throws Exception {
        UserResponse applicant = logIn("apply");
        String cookies = UserStorage.getUserCookies();
        int ctId = ApiClient.getService().getCashOpen().blockingFirst().getCtId();
        // The start call only records the intent on the application, so nextStarted returns it to
        // build the activity.
        ApplyCrazyActivity.start(RuntimeEnvironment.getApplication(), 0, 0, 0, ctId);
        ApplyCrazyBinding form = bindingOf(Robolectric.buildActivity(ApplyCrazyActivity.class, nextStarted()).setup().get());
        form.applyLayout.etEmail.setText("me@mail.example");
        form.applyLayout.etConfirmEmail.setText("me@mail.example");
        form.applyLayout.btnSubmit.performClick();
        // The first submit comes before any friend has joined, so the amount is still $7.5, below
        // the $10 target, and a toast reports the refusal.
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(View.VISIBLE, form.applyLayout.getRoot().getVisibility());

        logIn("helper");
        // A helper user enters the applicant's code, adding one friend's $2.5 and bringing $7.5 up
        // to the $10 target.
        ApiClient.getService().postCashInvitee(Collections.singletonMap("invite_code", applicant.getInviteCode())).blockingFirst();
        // The applicant's cookies are restored so the second submit runs as the applicant.
        UserStorage.setUserCookies(cookies);
        form.applyLayout.btnSubmit.performClick();
        // The waiting form shows in place of the apply form.
        waitFor(() -> form.applyLayout.getRoot().getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, form.waitingLayout.getRoot().getVisibility());
        // The server's cash info then reports status 1 for the applicant.
        assertEquals(1, ApiClient.getService().getCashInfo().blockingFirst().getData().getStatus());
    }
}
