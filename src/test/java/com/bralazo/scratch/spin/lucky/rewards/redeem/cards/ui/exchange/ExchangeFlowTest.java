/*
 * Tests the personal centre, the cash-out and gift-card lists and the apply form of the exchange
 * screens against a GameServer started once for the class. Before each test, a new guest with a
 * unique device id logs in and gets 25 money and 5000 coins both locally and on the server, so
 * every test starts from the same amounts. Screens are built with Robolectric from the intents the
 * app starts, and their bindings are read from the content frame. waitFor pumps the main looper
 * until a balance or toast shows that a server reply has been applied.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ActivityMainBinding2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ExchangeBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RedeemFormBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.adapter.ExchangeTitleAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.dialog.ExchangeSuccessDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.GuestLogin;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.GameServer;

/** Personal center, cash-out list and the apply form against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeFlowTest {
    /**
     * Shared by all tests; started in startServer and stopped once in stopServer.
     */
    private static GameServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new GameServer();
        server.start();
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 750 rounds of 20 ms, about 15 s of real time; idling first runs any callbacks
        // already posted before waiting again.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void logIn() {
        // Local balances first: a sync still pending from the last test reads them when it fires.
        SettingsStore.saveMoneyValue(25f, false);
        SettingsStore.saveCoinValue(5000, false);
        LoginManager2.getInstance().setLoginProvider(new GuestLogin(RuntimeEnvironment.getApplication()));
        Map<String, Object> login = new HashMap<>();
        // nanoTime makes every device id distinct, so each test logs in as a new user.
        login.put("device_id", "exchange-" + System.nanoTime());
        // The returned user is saved, so UserStorage.getUser returns it, as the personal-centre
        // test checks.
        UserStorage.saveUser(ApiClient.getService().login(login).blockingFirst().getData());
        Map<String, Object> balances = new HashMap<>();
        balances.put("money", 25);
        balances.put("coin", 5000);
        // The same amounts go to synData, and its reply is awaited before the test starts.
        ApiClient.getService().synData(balances).blockingFirst();
    }

    private static <T extends ViewDataBinding> T bindingOf(Activity activity) {
        // The generic return lets each caller take its own layout's binding type; a wrong type
        // fails with ClassCastException at the call site.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void personalCenterShowsUserIdAndBalances() {
        ExchangeCoreActivity activity = Robolectric.buildActivity(ExchangeCoreActivity.class).setup().get();
        ActivityMainBinding2 center = bindingOf(activity);
        assertTrue(center.userIdText.getText().toString().contains(String.valueOf(UserStorage.getUser().getUserId())));
        // Coins are shown with a grouping separator, so 5000 reads "5,000".
        assertEquals("5,000", text(center.animContainer, R.id.coinText));
        assertTrue(text(center.animContainer, R.id.cash).contains("25"));
        center.cashLayout.performClick();
        Intent cash = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), cash.getComponent().getClassName());
        // The cash panel opens ExchangeActivity with EXTRA_BUNDLE set to 2, the value the cash-out
        // test uses to open the same page.
        assertEquals(2, cash.getIntExtra("EXTRA_BUNDLE", 0));
    }

    private RedeemFormBinding applyForm(int formType, double value, int coins, String coinType) {
        // The form is started through its static start from the application context, and the
        // activity is built from the recorded intent, so it reads the extras that start packed.
        ApplyExchangeActivity.start(RuntimeEnvironment.getApplication(), formType, value, coins, coinType);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return bindingOf(Robolectric.buildActivity(ApplyExchangeActivity.class, intent).setup().get());
    }

    /**
     * The name and code inputs take the email and its confirmation; the title text is the submit
     * control.
     */
    private static void submit(RedeemFormBinding form, String email, String confirm) {
        form.nameInput.setText(email);
        form.codeInput.setText(confirm);
        form.titleText.performClick();
    }

    @Test
    public void cashOutAppliesAndTheRecordShowsAsApplying() throws Exception {
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class,
                new Intent().putExtra("EXTRA_BUNDLE", 2)).setup().get();
        CashExchangeFragment list = (CashExchangeFragment) exchange.getSupportFragmentManager().getFragments().get(0);
        ExchangeBaseBinding page = list.binding;
        // The cash list has four amounts; the last one, at position 3, needs more than the 25
        // held, so tapping it only shows the $50 toast.
        assertEquals(4, page.amountLayout.recyclerView.getAdapter().getItemCount());
        page.amountLayout.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("You need $50 to cash out", ShadowToast.getTextOfLatestToast());

        // Form type 1 takes cash from the balance: 25 - 10 = 15.
        submit(applyForm(1, 10.0, 0, ""), "me@mail.example", "me@mail.example");
        waitFor(() -> SettingsStore.getMoneyValue() == 15f);

        // onResume is called by hand to reload the records, which then show the pending $10.0
        // application in place of the amount list.
        list.onResume();
        waitFor(() -> page.waitingLayout.amountText.getText().toString().endsWith("$10.0"));
        assertEquals(View.VISIBLE, page.waitingLayout.getRoot().getVisibility());
        assertEquals(View.INVISIBLE, page.amountLayout.getRoot().getVisibility());
        page.waitingLayout.confirmButton.performClick();
        assertTrue(exchange.isFinishing());
    }

    @Test
    public void emptyFieldInvalidAndDifferingEmailsAreRefused() {
        RedeemFormBinding form = applyForm(1, 10.0, 0, "");
        form.nameInput.setText("me@mail.example");
        // With only the first field filled, the submit control stays disabled.
        assertFalse(form.titleText.isEnabled());
        // An address with no domain suffix is refused, and the format error shows in priceText.
        submit(form, "me@mail", "me@mail");
        assertEquals(form.getRoot().getContext().getString(R.string.the_email_format_error_please_re_enter), form.priceText.getText().toString());
        submit(form, "me@mail.example", "you@mail.example");
        assertEquals(form.getRoot().getContext().getString(R.string.please_make_sure_that_the_two_emails_are_consistent_please_re_enter), form.priceText.getText().toString());
        // A mismatch clears the confirmation field, and none of the refused submits touches the
        // money balance.
        assertEquals("", form.codeInput.getText().toString());
        assertEquals(25f, SettingsStore.getMoneyValue(), 0f);
    }

    @Test
    public void giftCardAppliesForCoinsAndIsRefusedWhenShort() throws Exception {
        // Form type 2 spends coins: 5000 - 3000 = 2000.
        submit(applyForm(2, 5.0, 3000, "Amazon"), "me@mail.example", "me@mail.example");
        waitFor(() -> SettingsStore.getCoinValue() == 2000);

        // A second request for 3000 with only 2000 left is refused with an insufficient balance
        // toast, and the coins stay at 2000.
        submit(applyForm(2, 5.0, 3000, "Amazon"), "me@mail.example", "me@mail.example");
        waitFor(() -> "insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2000, SettingsStore.getCoinValue());
    }

    /** From the home header, the rewards button lists the gift cards of the remote defaults; one is applied for, then the list refuses what the coins no longer cover. */
    @Test
    public void rewardsButtonListsGiftCardsAndOneIsAppliedFor() throws Exception {
        LoadingActivity home = StartApp.guestHome();
        Map<String, Object> balances = new HashMap<>();
        // 600,000 coins are set locally and on the server, so the 500,000-coin card can be
        // afforded once.
        balances.put("coin", 600_000);
        SettingsStore.saveCoinValue(600_000, false);
        ApiClient.getService().synData(balances).blockingFirst();
        home.findViewById(R.id.rewards_button).performClick();
        ExchangeActivity page = Robolectric.buildActivity(ExchangeActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView paypal = firstCardStrip(page.getWindow().getDecorView());
        assertEquals(2, paypal.getAdapter().getItemCount());

        // Tapping the first card opens the success dialog, whose claim button starts the apply
        // form with that card's coin type.
        paypal.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        ExchangeSuccessDialog claimed = (ExchangeSuccessDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(ExchangeSuccessDialog.class::isInstance).findFirst().get();
        claimed.getView().findViewById(R.id.claim_button).performClick();
        Intent apply = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("PayPal", apply.getBundleExtra("EXTRA_BUNDLE").getString("extra_form_coin_type"));
        submit(bindingOf(Robolectric.buildActivity(ApplyExchangeActivity.class, apply).setup().get()),
                "me@mail.example", "me@mail.example");
        // 600,000 - 500,000 = 100,000 once the application goes through.
        waitFor(() -> SettingsStore.getCoinValue() == 100_000);

        paypal.getChildAt(0).performClick();
        // The 100,000 left no longer covers the card, so the toast quotes the 500,000 it costs.
        assertEquals(page.getString(R.string.insufficient_cash_tips, "500,000"), ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView firstCardStrip(View view) {
        // Depth-first search of the view tree for the first RecyclerView with an
        // ExchangeTitleAdapter; it returns null when there is none, and the caller then fails on
        // the null.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ExchangeTitleAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstCardStrip(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
