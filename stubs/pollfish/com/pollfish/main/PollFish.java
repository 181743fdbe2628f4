// Stand-in for the Pollfish SDK, which no registry here serves. initWith() receives a survey for the
// activity; show() opens it and the survey reports opened, completed and closed. Events go, on the main
// Looper, to whichever Pollfish listener interfaces the activity implements, as with Pollfish itself.
// The stand-in survey is local: it pays nothing (CPA 0) and takes no time.
package com.pollfish.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;

import java.lang.ref.WeakReference;

public class PollFish {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static WeakReference<Activity> activityRef = new WeakReference<>(null);
    private static SurveyInfo survey;
    private static boolean panelOpen;

    private PollFish() {
    }

    public static void initWith(Activity activity, ParamsBuilder paramsBuilder) {
        MAIN.removeCallbacksAndMessages(null);
        activityRef = new WeakReference<>(activity);
        survey = null;
        panelOpen = false;
        if (activity == null || paramsBuilder == null || TextUtils.isEmpty(paramsBuilder.apiKey)) {
            post(new Runnable() {
                @Override
                public void run() {
                    Activity a = activityRef.get();
                    if (a instanceof PollfishSurveyNotAvailableListener) {
                        ((PollfishSurveyNotAvailableListener) a).onPollfishSurveyNotAvailable();
                    }
                }
            });
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                survey = new SurveyInfo(0, "local", 0, 100);
                Activity a = activityRef.get();
                if (a instanceof PollfishReceivedSurveyListener) {
                    ((PollfishReceivedSurveyListener) a).onPollfishSurveyReceived(survey);
                }
            }
        });
    }

    /** Opens the received survey; without one, reports that none is available. */
    public static void show() {
        post(new Runnable() {
            @Override
            public void run() {
                Activity a = activityRef.get();
                final SurveyInfo current = survey;
                if (current == null || panelOpen) {
                    if (current == null && a instanceof PollfishSurveyNotAvailableListener) {
                        ((PollfishSurveyNotAvailableListener) a).onPollfishSurveyNotAvailable();
                    }
                    return;
                }
                panelOpen = true;
                survey = null;
                if (a instanceof PollfishOpenedListener) {
                    ((PollfishOpenedListener) a).onPollfishOpened();
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        Activity a = activityRef.get();
                        if (a instanceof PollfishCompletedSurveyListener) {
                            ((PollfishCompletedSurveyListener) a).onPollfishSurveyCompleted(current);
                        }
                    }
                });
                post(new Runnable() {
                    @Override
                    public void run() {
                        panelOpen = false;
                        Activity a = activityRef.get();
                        if (a instanceof PollfishClosedListener) {
                            ((PollfishClosedListener) a).onPollfishClosed();
                        }
                    }
                });
            }
        });
    }

    /** Hides the survey panel and indicator. The stand-in draws neither, so there is nothing to hide; the received survey stays for a later show(). */
    public static void hide() {
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static class ParamsBuilder {
        private final String apiKey;
        private ViewGroup userLayout;
        private boolean customMode;
        private boolean releaseMode;

        public ParamsBuilder(String apiKey) {
            this.apiKey = apiKey;
        }

        public ParamsBuilder userLayout(ViewGroup userLayout) {
            this.userLayout = userLayout;
            return this;
        }

        public ParamsBuilder customMode(boolean customMode) {
            this.customMode = customMode;
            return this;
        }

        public ParamsBuilder releaseMode(boolean releaseMode) {
            this.releaseMode = releaseMode;
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }
}
