package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import standin.server.GameServer;

/** The scratch card job from the app's start: a guest scratches the home tab's top card and its prize lands in the header. */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardFromStartTest {
    private static GameServer server;

    /** New users start at 2500 coins, so no first gift comes between. */
    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject config = new JsonParser().parse(new String(Files.readAllBytes(
                Paths.get("stubs", "server", "config.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        config.getAsJsonObject("new_user").addProperty("coin", 2500);
        Path file = Files.createTempFile("scratch-config", ".json");
        Files.write(file, config.toString().getBytes(StandardCharsets.UTF_8));
        server = new GameServer(file);
        server.start();
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void scratchedPrizeLandsInTheHeaderWhenItsDialogCloses() throws Exception {
        SettingsStore.saveScratchGuide(true);
        LoadingActivity activity = (LoadingActivity) StartApp.launch().get();
        StartApp.settle(activity, 20_000);
        activity.findViewById(R.id.guest_login_button).performClick();
        StartApp.settle(activity, 20_000);
        assertEquals(NumberFormatUtil.formatThousands(2500),
                ((TextView) activity.findViewById(R.id.coinText)).getText().toString());

        ScratchCardView card = ScratchCardPageViewTest.readyTopCard(activity);
        ScratchCardPageViewTest.coinPrize(card);
        ScratchCardPageViewTest.scratch(card.imageView);
        StartApp.settle(activity, 10_000);
        assertNotNull(card.state);
        assertTrue(card.state.isAdded());

        card.state.dismissAllowingStateLoss();
        StartApp.settle(activity, 10_000);
        assertEquals(3000, SettingsStore.getCoinValue());
        assertEquals(NumberFormatUtil.formatThousands(3000),
                ((TextView) activity.findViewById(R.id.coinText)).getText().toString());
    }
}
