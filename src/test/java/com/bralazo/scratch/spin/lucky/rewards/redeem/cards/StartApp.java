package com.bralazo.scratch.spin.lucky.rewards.redeem.cards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import standin.server.GameServer;

/**
 * The start command: starts the stand-in server, points the app at it, starts MoneyApplication
 * and the launcher activity of its launcher intent under Robolectric, runs the main looper until
 * the screen settles, writes target/start-screen.png and prints the texts on the screen.
 * Run it with: mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * (-Dstart.png=path picks another file). Its helpers serve the start tests too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static GameServer server;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = startServer(config -> { });
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        settle(activity, 30_000);
        List<String> texts = texts(activity);
        screenshot(activity, new File(System.getProperty("start.png", "target/start-screen.png")));
        System.out.println("Screen " + activity.getClass().getSimpleName() + " shows:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    /**
     * Creates, starts and resumes the activity that the app's launcher intent names, on a device
     * that has an Android id (Robolectric's has none).
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        if (Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID,
                    Long.toHexString(new SecureRandom().nextLong()));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /**
     * Launches the app and logs in as a guest if its login page shows (the stored login of an
     * earlier test of the class skips it); the activity is then on the home tab.
     */
    public static LoadingActivity guestHome() throws Exception {
        LoadingActivity activity = (LoadingActivity) launch().get();
        settle(activity, 20_000);
        View guest = activity.findViewById(R.id.guest_login_button);
        if (guest != null && guest.isShown()) {
            guest.performClick();
            settle(activity, 20_000);
        }
        return activity;
    }

    /**
     * Starts the stand-in server on stubs/server/config.json as edit changes it, and points the
     * app at it.
     */
    public static GameServer startServer(Consumer<JsonObject> edit) throws IOException {
        JsonObject config = new JsonParser().parse(new String(Files.readAllBytes(
                Paths.get("stubs", "server", "config.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(config);
        Path file = Files.createTempFile("config", ".json");
        Files.write(file, config.toString().getBytes(StandardCharsets.UTF_8));
        GameServer server = new GameServer(file);
        server.start();
        System.setProperty(AppLinks.SERVER_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * Runs the main looper (100 ms of clock per step, while the server answers on its threads)
     * until the texts on screen have stayed the same for 2 s of real time, or for at most
     * maxMillis of real time.
     */
    public static void settle(Activity activity, long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        String last = null;
        long changed = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - changed < 2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            String now = texts(activity).toString();
            if (!now.equals(last)) {
                changed = System.currentTimeMillis();
                last = now;
            }
        }
    }

    /** The texts of the shown text views of the activity and of its showing dialog. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window, with a showing dialog over it, into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(96, 0, 0, 0));
            canvas.save();
            canvas.translate((width - dialogDecor.getWidth()) / 2f, (height - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
