/*
 * Lets the user switch personalized-ad consent on or off and keeps a stored flag, the on-screen
 * switch and the consent SDK status in step. initViews wires the toolbar, the switch listener, a
 * ConsentHelper with update and form listeners, and the row click, and onInitDone loads the switch
 * from SettingsStore. Turning the switch on records PERSONALIZED at once. Turning it off opens the
 * consent form instead, and the stored flag and switch only change when that form closes.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.AnalysisBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

public class AnalysisAndAdvertisingActivity extends BaseActivity<AnalysisBinding> implements
        CompoundButton.OnCheckedChangeListener {
    /**
     * Created in initConsent; onCheckedChanged calls it when the switch goes off, so it must exist
     * before the switch can be unchecked.
     */
    private ConsentHelper consentHelper;

    private void initConsent() {
        consentHelper = new ConsentHelper();
        consentHelper.setUpdateListener(new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                boolean isInEEAorUnknown = ConsentHelper.isInEeaOrUnknown(getApplicationContext());
                LogUtil.debug(TAG, "isRequestLocationInEeaOrUnknown===========" + isInEEAorUnknown);
                // Outside the EEA (and not unknown) the update is ignored; inside it is only
                // logged, so the form is never opened from here.
                if (!isInEEAorUnknown) return;
                LogUtil.debug(TAG, "onConsentInfoUpdated===========" + consentStatus);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String s) {
                LogUtil.debug(TAG, "onFailedToUpdateConsentInfo===========" + s);
            }
        });

        consentHelper.setFormListener(new ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                LogUtil.debug(TAG, "onConsentFormLoaded===========");
                // The form is shown only after it reports loaded, and only if the helper still
                // holds one.
                if (consentHelper.getConsentForm() != null) {
                    consentHelper.getConsentForm().show();
                }
            }

            @Override
            public void onConsentFormOpened() {

                LogUtil.debug(TAG, "onConsentFormOpened===========");

            }

            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                LogUtil.debug(TAG, "onConsentFormClosed===========" + consentStatus + userPrefersAdFree);
                // Only PERSONALIZED and NON_PERSONALIZED change state; any other status leaves
                // both the flag and the switch as they were. setChecked fires onCheckedChanged
                // only on a real change, so NON_PERSONALIZED after the user unchecked the switch
                // does not reopen the form, while PERSONALIZED rechecks it and runs the checked
                // path again.
                if (consentStatus == ConsentStatus.PERSONALIZED) {
                    SettingsStore.saveShowGdpr(true);
                    binding.consentSwitch.setChecked(true);
                }
                if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                    SettingsStore.saveShowGdpr(false);
                    binding.consentSwitch.setChecked(false);
                }
            }

            @Override
            public void onConsentFormError(String s) {
                LogUtil.debug(TAG, "onConsentFormError===========" + s);
            }
        });

        consentHelper.requestConsentInfo(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.consent_switch) {
            // Checking skips the form and sets the SDK status directly. Unchecking leaves the
            // stored flag alone until the form closes with a definite status.
            if (isChecked) {
                SettingsStore.saveShowGdpr(true);
                ConsentInformation.getInstance(this)
                        .setConsentStatus(ConsentStatus.PERSONALIZED);
            } else {
                consentHelper.showConsentForm(this);
            }
        }
    }


    public void onClick(View v) {
        if (v.getId() == R.id.consent_row) {
            // Toggling through setChecked routes a row tap into onCheckedChanged, the same path as
            // tapping the switch itself.
            if (binding.consentSwitch.isChecked()) {
                binding.consentSwitch.setChecked(false);
            } else {
                binding.consentSwitch.setChecked(true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_analysis;
    }

    @Override
    protected void onInitDone() {
        // Restores the saved choice. If the switch already holds this value, no change callback
        // runs.
        binding.consentSwitch.setChecked(SettingsStore.isShowGdpr());
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.consentSwitch.setOnCheckedChangeListener(this);
        initConsent();
        binding.consentRow.setOnClickListener(this::onClick);
    }

    protected void setupToolbar(Toolbar toolbar) {
        {
            // A null toolbar skips setSupportActionBar, but an action bar that already exists
            // still gets its up arrow.
            if (toolbar != null) {
                setSupportActionBar(toolbar);
            }
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }
}
