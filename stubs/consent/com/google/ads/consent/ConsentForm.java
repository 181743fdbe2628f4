// Stand-in for the Google consent library, which no registry here serves. load() reports loaded; show()
// reports opened and puts up a plain dialog with the options the builder enabled; the chosen option is
// stored in ConsentInformation and reported through onConsentFormClosed. Events reach the listener on the
// main Looper.
package com.google.ads.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;
    private final boolean personalizedAdsOption;
    private final boolean nonPersonalizedAdsOption;
    private boolean loaded;
    private boolean closedReported;

    private ConsentForm(Builder builder) {
        this.context = builder.context;
        this.privacyUrl = builder.privacyUrl;
        this.listener = builder.listener != null ? builder.listener : new ConsentFormListener() { };
        this.personalizedAdsOption = builder.personalizedAdsOption;
        this.nonPersonalizedAdsOption = builder.nonPersonalizedAdsOption;
    }

    /**
     * Only checks the builder's inputs before reporting loaded, unlike the library, which prepares
     * its form in a WebView first.
     */
    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (privacyUrl == null) {
                    listener.onConsentFormError("No privacy policy URL");
                } else if (!personalizedAdsOption && !nonPersonalizedAdsOption) {
                    listener.onConsentFormError("Consent form should have at least one option");
                } else {
                    loaded = true;
                    listener.onConsentFormLoaded();
                }
            }
        });
    }

    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    listener.onConsentFormError("Consent form is not ready to be displayed.");
                    return;
                }
                if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                    listener.onConsentFormError("Consent form needs a running activity");
                    return;
                }
                showDialog((Activity) context);
            }
        });
    }

    private void showDialog(Activity activity) {
        final List<String> labels = new ArrayList<>();
        final List<ConsentStatus> statuses = new ArrayList<>();
        if (personalizedAdsOption) {
            labels.add("Yes, continue to see relevant ads");
            statuses.add(ConsentStatus.PERSONALIZED);
        }
        if (nonPersonalizedAdsOption) {
            labels.add("No, see ads that are less relevant");
            statuses.add(ConsentStatus.NON_PERSONALIZED);
        }
        closedReported = false;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Privacy policy: " + privacyUrl)
                .setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        ConsentStatus status = statuses.get(which);
                        ConsentInformation.getInstance(context).setConsentStatus(status);
                        // The stub offers no ad-free choice, so userPrefersAdFree is always false
                        // here, while the library reports true when the user picks the paid
                        // ad-free option.
                        reportClosed(status, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        // Dismissing the dialog leaves the stored status as it was and reports it;
                        // closedReported keeps a click and the following cancel from reporting
                        // twice.
                        reportClosed(ConsentInformation.getInstance(context).getConsentStatus(), false);
                    }
                })
                .create();
        dialog.show();
        listener.onConsentFormOpened();
    }

    private void reportClosed(ConsentStatus status, boolean userPrefersAdFree) {
        if (closedReported) {
            return;
        }
        closedReported = true;
        listener.onConsentFormClosed(status, userPrefersAdFree);
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalizedAdsOption;
        private boolean nonPersonalizedAdsOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            this.personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            this.nonPersonalizedAdsOption = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
