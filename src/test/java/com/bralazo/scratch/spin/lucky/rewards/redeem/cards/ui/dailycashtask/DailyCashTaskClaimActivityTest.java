package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.DailyCashTaskBaseBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.GuestLogin;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.GameServer;

/** The claim screen against the stand-in server, for a signed-in user on the first day of the task. */
@RunWith(RobolectricTestRunner.class)
public class DailyCashTaskClaimActivityTest {
    private GameServer server;
    private DailyCashTaskClaimActivity activity;

    @Before
    public void signIn() throws Exception {
        server = new GameServer();
        server.start();
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
        LoginManager2.getInstance().setLoginProvider(new GuestLogin(RuntimeEnvironment.getApplication()));
        Map<String, Object> login = new HashMap<>();
        login.put("platform", 0);
        login.put("openid", "u1");
        login.put("device_id", "u1");
        login.put("pl_name", "u1");
        login.put("country", "US");
        login.put("is_new", 1);
        ApiClient.getService().login(login).blockingFirst();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void checkInRewardIsDrawnOnTheWheelAndTheMoneyGrows() throws Exception {
        activity = Robolectric.buildActivity(DailyCashTaskClaimActivity.class).setup().get();
        settle(() -> DailyCashTaskConfig.getInstance().loadTaskInfo().size() > 0); // today's tasks follow the check-in
        assertTrue(binding().statusText.getText().toString().contains("$100"));
        // The check-in's reward dialog leads to the nine-grid wheel; its centre plays and claims money.
        ClaimResultDialog result = dialog(ClaimResultDialog.class);
        result.getView().findViewById(R.id.confirm_button).performClick();
        settle(() -> dialog(WheelGameDialog.class) != null);
        RecyclerView grid = dialog(WheelGameDialog.class).getView().findViewById(R.id.recyclerView);
        settle(() -> grid.findViewHolderForAdapterPosition(4) != null);
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        TextView money = binding().noticeText;
        settle(() -> !money.getText().toString().equals("$0.0"));
        assertTrue(money.getText().toString(), Float.parseFloat(money.getText().toString().substring(1)) > 0);
    }

    private <T> T dialog(Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElse(null);
    }

    private DailyCashTaskBaseBinding binding() {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }
}
