/*
 * Robolectric checks of the settings screen against a local GameServer: each test builds
 * SettingActivity, clicks a row or button by view id, and checks the Intent it starts, the dialog
 * it adds or the consent state it stores. setUp writes a temporary copy of the server's config
 * with latest_version raised to 20. It then starts the server and publishes its base URL as a
 * system property, all before any activity exists. The server runs for each single test and is
 * stopped in tearDown.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.common.web.WebViewActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.dialog.InfoDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.AnalysisAndAdvertisingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.GameServer;


@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        // The stand-in's upgrade config offers a version newer than the app's 19.
        Path config = Files.createTempFile("config", ".json");
        // The path is resolved against the working directory. String.replace matches only this
        // exact text, with one space after the colon; with other spacing the copy is written
        // unchanged.
        Files.writeString(config, Files.readString(Paths.get("stubs/server/config.json"))
                .replace("\"latest_version\": 19", "\"latest_version\": 20"));
        server = new GameServer(config);
        server.start();
        // This is set before any activity is built, so code that reads the property afterwards
        // gets this server's URL.
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void entriesOpenTheirPagesAndLogoutReturnsToLogin() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.private_item).performClick();
        // getNextStartedActivity hands out started intents oldest first and removes each one, so
        // the call after the terms click sees the terms intent, not this one.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppLinks.siteUrl, web.getStringExtra("url"));
        activity.findViewById(R.id.terms_item).performClick();
        assertEquals(AppLinks.termsUrl, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // Logout must both start LoadingActivity and finish the settings screen.
        activity.findViewById(R.id.logout_button).performClick();
        assertEquals(LoadingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateShowsTheDialogTheServerAsksFor() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.update_button).performClick();
        boolean shown = false;
        // Polls for at most 100 rounds of 50 ms, about five seconds. Sleeping lets work off the
        // main thread progress, and idle() then runs whatever it posted back; after that, the
        // fragments are searched for an InfoDialog.
        for (int i = 0; i < 100 && !shown; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                shown |= f instanceof InfoDialog;
            }
        }
        assertTrue(shown);
    }

    @Test
    public void adsEntryOpensTheConsentPageWhoseSwitchFollowsTheForm() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ad_settings_item).performClick();
        // The page is built from the intent the settings row started, so it gets the same extras
        // the app passes.
        AnalysisAndAdvertisingActivity page = Robolectric.buildActivity(AnalysisAndAdvertisingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        CompoundButton consent = page.findViewById(R.id.consent_switch);

        page.findViewById(R.id.consent_row).performClick(); // on: personalised at once
        assertTrue(consent.isChecked());
        assertTrue(SettingsStore.isShowGdpr());
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(page).getConsentStatus());

        page.findViewById(R.id.consent_row).performClick(); // off: the consent form decides
        // Drains the main Looper so the consent form is on screen before getLatestAlertDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // non-personalised
        // Runs the chosen item's callbacks before the switch, the stored flag and the consent
        // status are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(consent.isChecked());
        assertFalse(SettingsStore.isShowGdpr());
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(page).getConsentStatus());
    }
}
