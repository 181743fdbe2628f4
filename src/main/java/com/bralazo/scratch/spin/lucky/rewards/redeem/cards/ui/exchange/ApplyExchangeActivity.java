/*
 * Form screen where the user types a payout email twice and submits one redemption. The form kind
 * (1 or 2), amount, coin cost and coin label arrive as bundle extras written by start and read
 * back in initData. initView fills the balance header and calls refreshUi, which picks texts,
 * hints and icons for the kind. It then wires text watchers that clear any error and enable submit
 * only while both fields hold text. Submitting checks both entries with isValidEmail and for
 * equality, then hands them to the presenter from createPresenter. showOrder reduces the stored
 * balance only for a response code of 200 and then closes the screen.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseMvpActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RedeemFormBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.EmptyResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.helper.ExchangeStatusText;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract.ExchangeCardView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.contract.ExchangeConfirmView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.presenter.CashWithdrawPresenter;

import java.util.regex.Pattern;

public class ApplyExchangeActivity extends BaseMvpActivity<RedeemFormBinding, ExchangeCardView, ExchangeConfirmView> implements ExchangeConfirmView {
    /**
     * Form kind read from the extras: 1 drives the cash branch and 2 the gift-card branch. Any
     * other value, including the default 0 when extras are missing, matches neither branch in
     * refreshUi or deductReward.
     */
    private int formType;
    /**
     * Payout amount in dollars; it is shown in the texts and, for kind 1, subtracted from the
     * stored money balance.
     */
    private double formValue;
    /**
     * Coin cost, subtracted from the stored coin balance for kind 2 only.
     */
    private int formCoin;
    /**
     * Label placed in the gift-card texts and passed to ExchangeStatusText.statusText on submit;
     * it stays null if the extras were missing.
     */
    private String coinType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_apply;
    }

    /**
     * Reads back the four values start put in the nested bundle. If the activity was launched
     * without it, getBundleExtra gives null, the resulting exception is caught, and the fields
     * keep their defaults.
     */
    @Override
    protected void initData() {
        super.initData();
        try {
            Bundle bundle = getIntent().getBundleExtra("EXTRA_BUNDLE");
            formType = bundle.getInt("extra_form_type");
            formValue = bundle.getDouble("extra_form_value");
            formCoin = bundle.getInt("extra_form_coin");
            coinType = bundle.getString("extra_form_coin_type");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        initBaseView();
        // The show event is logged only for the gift-card form.
        if (formType == 2) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "rewards_redeembutton_show");
        }

        binding.coinTitle.backButton.setOnClickListener(view -> finish());
        // The header shows the stored money and coin values once, at creation; it is not redrawn
        // later on this screen.
        binding.coinTitle.dollarText.setText(NumberFormatUtil.formatDollarTruncated(SettingsStore.getMoneyValue()));
        binding.coinTitle.coinText.setText(NumberFormatUtil.formatThousands(SettingsStore.getCoinValue()));
        binding.coinTitle.helpButton.setVisibility(View.GONE);
        binding.coinTitle.backButton.setVisibility(View.VISIBLE);
        binding.coinTitle.backButton.setEnabled(true);

        refreshUi();

        // Both watchers call updateSubmitState on every edit, so a shown error disappears as soon
        // as the user types again.
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear icon appears only while the first field has text; tapping it empties
                // that field.
                binding.closeIcon.setVisibility(TextUtils.isEmpty(charSequence.toString()) ? View.INVISIBLE : View.VISIBLE);
                updateSubmitState(charSequence.toString(), binding.codeInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // helpIcon serves as the clear control for the confirmation field: it shows while
                // that field has text and empties it when tapped.
                binding.helpIcon.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                // The arguments arrive in the other order here, which makes no difference because
                // updateSubmitState only checks both for emptiness.
                updateSubmitState(s.toString(), binding.nameInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.closeIcon.setOnClickListener(view -> binding.nameInput.getText().clear());
        binding.helpIcon.setOnClickListener(view -> binding.codeInput.getText().clear());

        // titleText acts as the submit control; updateSubmitState toggles whether it is enabled.
        binding.titleText.setOnClickListener(this::onSubmit);
    }

    /**
     * Sets labels, hints, icons and note texts for the current form kind; any exception is caught
     * and printed so the screen still opens.
     */
    private void refreshUi() {
        try {
            if (formType == 1) {
                binding.labelText.setText(ResourceUtils.getString(R.string.account_label, "Paypal"));

                binding.footerText.setText(ExchangeStatusText.getStatusText(1));
                // Show whole amounts without a trailing decimal part
                String temp = String.valueOf(formValue);
                // Example: 5.0 prints as "5.0", the part after the dot parses to 0, and the text
                // becomes "5"; 2.5 keeps "2.5". A value Java prints in exponent form, such as
                // 1.0E7, makes parseInt throw on "0E7", so the printed text is kept.
                try {
                    if (temp.contains(".")) {
                        String str = temp.split("\\.")[1];
                        int num = Integer.parseInt(str);
                        if (num == 0) {
                            temp = String.valueOf((int) Float.parseFloat(temp));
                        }
                    } else {
                        temp = String.valueOf((int) Float.parseFloat(temp));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The value line joins the apply_price string, a dollar sign and the trimmed
                // amount, for example ending in "$5".
                String price = ResourceUtils.getString(R.string.apply_price) + " $" + temp;
                binding.valueText.setText(price);
                binding.valueText.setVisibility(View.VISIBLE);
                // Pushes the footer 20 dp below the value line that has just been made visible.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)binding.footerText.getLayoutParams();
                layoutParams.topMargin = DimenUtils.dp(20);
                binding.footerText.setLayoutParams(layoutParams);

                binding.nameInput.setHint(R.string.paypal_email_hint);
                binding.codeInput.setHint(R.string.paypal_email_confirm_hint);

                binding.backIcon.setImageResource(R.drawable.white_back);
                binding.menuIcon.setImageResource(R.drawable.white_back);
                binding.titleText.setText(R.string.apply_price);
                binding.balanceText.setText(R.string.paypal_note_title);
                binding.subtitleText.setText(R.string.paypal_note_body);
                binding.amountText.setText(getString(R.string.paypal_contact, "support@mail.example"));
                binding.hintText.setVisibility(View.GONE);
            }
            if (formType == 2) {
                binding.labelText.setText(ResourceUtils.getString(R.string.account_label, "Email"));
                // Same trailing-zero trimming as the cash branch; here the result goes into the
                // footer, followed by a space and the coin label.
                String temp = String.valueOf(formValue);
                try {
                    if (temp.contains(".")) {
                        String str = temp.split("\\.")[1];
                        int num = Integer.parseInt(str);
                        if (num == 0) {
                            temp = String.valueOf((int) Float.parseFloat(temp));
                        }
                    } else {
                        temp = String.valueOf((int) Float.parseFloat(temp));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                binding.footerText.setText("$" + temp + " " + coinType);
                binding.nameInput.setHint(R.string.email_hint);
                binding.codeInput.setHint(R.string.email_confirm_hint);

                binding.backIcon.setImageResource(R.drawable.raw_back);
                binding.menuIcon.setImageResource(R.drawable.raw_back);
                binding.balanceText.setText(ResourceUtils.getString(R.string.gift_card_note_title, coinType));
                binding.subtitleText.setText(ResourceUtils.getString(R.string.gift_card_note_body, coinType, coinType));
                binding.amountText.setText(R.string.gift_card_delivery);
                binding.hintText.setText(getString(R.string.gift_card_contact, "support@mail.example"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reduces the stored balance locally by the redeemed amount. For example, money 12.5 minus
     * formValue 5.0 stores 7.5, and coins 3000 minus formCoin 1000 stores 2000.
     */
    private void deductReward() {
        if (formType == 1) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "cash_success");
            // Money is stored as a float, so the double difference is narrowed before saving.
            SettingsStore.setMoneyValue((float) (SettingsStore.getMoneyValue() - formValue));
        }
        if (formType == 2) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "rewards_success");
            SettingsStore.setCoinValue(SettingsStore.getCoinValue() - formCoin);
        }
    }

    /**
     * Both fields must pass isValidEmail and be identical before anything is sent. Otherwise an
     * error text and error background are shown, and the next edit removes them again through
     * updateSubmitState.
     */
    private void onSubmit(View view) {
        if (formType == 2) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "rewards_redeembutton_click");
        }
        String username = binding.nameInput.getText().toString();
        String code = binding.codeInput.getText().toString();
        boolean flag1 = isValidEmail(username);
        boolean flag2 = isValidEmail(code);
        if (flag1 && flag2) {
            // TextUtils.equals compares exactly, so entries that differ only in letter case count
            // as a mismatch.
            if (TextUtils.equals(username, code)) {
                presenter.showCard(formType, username, formValue, formCoin, ExchangeStatusText.statusText(coinType));
            } else {
                // Only the confirmation is cleared so the user retypes it. Clearing comes before
                // the error is shown because it fires the text watchers, whose updateSubmitState
                // call hides the error text and restores the normal background; the other order
                // would hide the message at once.
                binding.codeInput.getText().clear();
                binding.rootLayout.setBackgroundResource(R.drawable.exchange_error_rectangle);
                binding.priceText.setText(R.string.please_make_sure_that_the_two_emails_are_consistent_please_re_enter);
                binding.priceText.setVisibility(View.VISIBLE);
            }
        } else {
            // On a format failure both fields are cleared, again before the error is set so the
            // watchers do not wipe it.
            binding.nameInput.getText().clear();
            binding.codeInput.getText().clear();
            binding.rootLayout.setBackgroundResource(R.drawable.exchange_error_rectangle);
            binding.priceText.setText(R.string.the_email_format_error_please_re_enter);
            binding.priceText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ExchangeCardView createPresenter() {
        return new CashWithdrawPresenter();
    }

    /**
     * Packs the values under the keys initData reads, inside a nested bundle stored as
     * EXTRA_BUNDLE; the key names on both sides must match.
     */
    public static void start(Context context, int formType, double formValue, int formCoin, String coinType) {
        Intent intent = new Intent(context, ApplyExchangeActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("extra_form_type", formType);
        bundle.putDouble("extra_form_value", formValue);
        bundle.putInt("extra_form_coin", formCoin);
        bundle.putString("extra_form_coin_type", coinType);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        context.startActivity(intent);
    }

    /**
     * Runs on every edit of either field: it hides the error text, restores the normal background,
     * and enables submit only when both fields are non-empty. The email format is checked later,
     * in onSubmit.
     */
    private void updateSubmitState(String name, String code) {
        binding.priceText.setVisibility(View.INVISIBLE);
        binding.rootLayout.setBackgroundResource(R.drawable.exchange_normal_rectangle);
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code)) {
            binding.titleText.setEnabled(true);
        } else {
            binding.titleText.setEnabled(false);
        }
    }

    /**
     * The confirm, close and showLoading callbacks do nothing on this screen.
     */
    @Override
    public void confirm() {}

    @Override
    public void close() {}

    @Override
    public void showLoading() {}

    @Override
    public void showOrder(EmptyResponse model) {
        // Code 200 means success: the local balance is reduced and the screen closes. Any other
        // code shows the response message in a toast and leaves the form filled.
        if (model.getCode() == 200) {
            deductReward();
            finish();
        } else {
            Toast.makeText(this, model.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the network-failure dialog and logs its show event; the fields are kept, so the user
     * can submit again.
     */
    @Override
    public void showError() {
        DismissDialogFragment dialogFragment = DismissDialogFragment.newInstance(getSupportFragmentManager());
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "slots_result_network_show");
        dialogFragment.showDefault();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    public static boolean isValidEmail(String email) {
        if (email == null || "".equals(email)) {
            return false;
        }
        // The pattern is compiled again on every call.
        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        return p.matcher(email).matches();
    }
}
