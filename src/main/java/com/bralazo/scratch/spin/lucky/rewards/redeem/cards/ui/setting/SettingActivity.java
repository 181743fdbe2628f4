/*
 * Settings screen built on a toolbar layout. initViews sets the formatted title, back navigation,
 * and click effects on the panels and the ad settings entry. onClick routes each known row or
 * button id to the privacy or terms pages, the market, logout, an update check or the ads settings
 * page.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.common.web.WebViewActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.links.AppLinks;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.AppOpener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ToolbarPageBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.effect.EffectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.login.LoginManager2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.AnalysisAndAdvertisingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main.LoadingActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.UpdateUtils;

public class SettingActivity extends BaseActivity<ToolbarPageBinding> implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        initToolbar();
        // The fixed text "2.8" is formatted into the setting_bar_title string resource to make the
        // toolbar title.
        this.binding.titleText.setText(ResourceUtils.getFormattedString(R.string.setting_bar_title, "2.8"));
        this.binding.toolbar.setNavigationOnClickListener((v) -> finish());
        EffectUtils.setClickEffect(this, new View[]{this.binding.footerPanel, this.binding.overlayPanel, this.binding.headerPanel, this.binding.contentPanel, this.binding.root});
        // The personalised-ads page has its entry here, beside privacy and terms.
        EffectUtils.setClickEffect(this, findViewById(R.id.ad_settings_item));
    }

    @Override
    protected void afterLayout() {
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, and an id with no matching branch is ignored.
        if (v.getId() == R.id.private_item) {
            onPrivacyClick(v);
        } else if (v.getId() == R.id.terms_item) {
            onTermsClick(v);
        } else if (v.getId() == R.id.rate_item) {
            onRateClick(v);
        } else if (v.getId() == R.id.logout_button) {
            onLogoutClick(v);
        } else if (v.getId() == R.id.update_button) {
            UpdateUtils.checkUpdate(this, true);
        } else if (v.getId() == R.id.ad_settings_item) {
            startActivity(new Intent(this, AnalysisAndAdvertisingActivity.class));
        }
    }

    /**
     * Rating is delegated to AppOpener.openMarket with this activity as the context.
     */
    private void onRateClick(View v) {
        AppOpener.openMarket(this);
    }

    /**
     * Logout runs before LoadingActivity is started, and finish() removes this screen, so pressing
     * back does not return to settings after the session ends.
     */
    private void onLogoutClick(View v) {
        LoginManager2.getInstance().logout();
        LoadingActivity.start(this);
        finish();
    }

    /**
     * Privacy and terms both open the in-app WebViewActivity with a link taken from AppLinks.
     */
    private void onPrivacyClick(View v) {
        WebViewActivity.start((Context) this, AppLinks.siteUrl);
    }

    private void onTermsClick(View v) {
        WebViewActivity.start((Context) this, AppLinks.termsUrl);
    }
}
