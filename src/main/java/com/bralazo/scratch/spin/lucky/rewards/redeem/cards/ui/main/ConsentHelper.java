/*
 * Wraps the Google ads consent SDK. requestConsentInfo asks ConsentInformation for a consent
 * status update and reports it to the listener given to setUpdateListener. showConsentForm builds
 * and loads a form that offers both personalized and non-personalized ads, and reports to the
 * listener given to setFormListener. Each listener is read when its call runs, so it must be set
 * first. getConsentForm returns the last form built, or null before showConsentForm.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentHelper {

    private ConsentFormListener formListener;
    private ConsentForm consentForm;
    private ConsentInfoUpdateListener updateListener;

    public static boolean isInEeaOrUnknown(Context context) {
        return ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown();
    }

    public void setUpdateListener(ConsentInfoUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * If AppLinks.siteUrl is not a valid URL, the exception is only printed and the builder
     * receives a null privacy URL.
     */
    public void showConsentForm(Context context) {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(AppLinks.siteUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        consentForm = new ConsentForm.Builder(context, privacyUrl)
                .withListener(formListener)
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        // load only starts loading the form. Showing it is left to the form listener's callbacks
        // or to a caller holding getConsentForm.
        consentForm.load();
    }


    public void setFormListener(ConsentFormListener formListener) {
        this.formListener = formListener;
    }

    public ConsentForm getConsentForm() {
        return consentForm;
    }

    public void requestConsentInfo(Context context) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        // The update is requested for this single publisher ID. The result arrives later on
        // updateListener.
        String[] publisherIds = {"pub-0000000000000000"};
        consentInformation.requestConsentInfoUpdate(publisherIds, updateListener);
    }
}
