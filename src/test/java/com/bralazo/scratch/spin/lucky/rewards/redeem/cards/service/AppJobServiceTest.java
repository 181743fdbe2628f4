package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.StartApp;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import standin.server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class AppJobServiceTest {

    /**
     * The home screen and the exit schedule the slot reminder and, once the daily cash task is
     * loaded below its money limit, the daily cash check.
     */
    @Test
    public void homeAndExitScheduleTheReminders() {
        UserStorage.setDailyCashTaskMoneyLimit(false);
        AppJobService.schedule();
        AppJobService.stopJobs();
        Context context = RuntimeEnvironment.getApplication();
        Set<Integer> ids = new HashSet<>();
        for (JobInfo info : ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            ids.add(info.getId());
        }
        assertTrue(ids.toString(), ids.contains(4099) && ids.contains(4103));
    }

    /** With the server shield on, a run of the daily coins reminder job shows its notification. */
    @Test
    public void reminderJobShowsItsNotification() {
        SettingsStore.saveServerShield(1);
        Robolectric.setupService(AppJobService.class).onStartJob(
                new JobParameters(null, null, 4101, null, null, null, 0, false, false, false, null, null, null));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(4102));
    }

    /** After the app's start, the slot reminder job shows its reminder, as often as the remote defaults allow. */
    @Test
    public void slotReminderShowsItsNotificationAfterTheStart() throws Exception {
        GameServer server = StartApp.startServer(config -> { });
        try {
            StartApp.guestHome();
        } finally {
            server.stop();
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (int run = 1; run <= 3; run++) { // the defaults allow two slot reminders
            Robolectric.setupService(AppJobService.class).onStartJob(
                    new JobParameters(null, null, 4099, null, null, null, 0, false, false, false, null, null, null));
            assertEquals(run <= 2, shadowOf(manager).getNotification(4099) != null);
            manager.cancelAll();
        }
    }

    /** The keep-alive service, started as a foreground service, puts itself in the foreground. */
    @Test
    public void keepServiceGoesForeground() {
        KeepService service = Robolectric.setupService(KeepService.class);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }
}
