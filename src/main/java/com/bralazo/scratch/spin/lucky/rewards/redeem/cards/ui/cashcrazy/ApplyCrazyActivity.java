/*
 * Shows one of three screens for a cash-out request, chosen by the form type in the launch bundle:
 * an email entry form, a waiting screen or a completed screen. start packs the type, the created
 * and finished timestamps and an id into a nested bundle, and parseIntent reads them back before
 * initView picks the layout. On the form, both email fields must pass the pattern check and match
 * before the presenter is asked to submit. Its reply arrives in showList, which on success
 * switches this same activity to the waiting screen. Leaving the waiting or completed screen posts
 * an EventBus string event before closing.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseMvpActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.StoreIntents;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ApplyCrazyBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashPutWdResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.ItemPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.ItemView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.helper.CashCrazyUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.presenter.CashWithdrawPresenter;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplyCrazyActivity extends BaseMvpActivity<ApplyCrazyBinding, ItemPresenter, ItemView> implements ItemView {

    private static final String EXTRA_FORM_TYPE = "extra_form_type";
    private static final String EXTRA_CREATE_VALUE = "extra_create_value";
    private static final String EXTRA_FINISH_VALUE = "extra_finish_value";
    private static final String EXTRA_CTID = "EXTRA_CTID_VALUE";
    /**
     * These four are filled from the launch bundle and all stay 0 if it is missing, which makes
     * initView show the apply form.
     */
    private int formType;
    private long createValue;
    private long finishValue;
    private int ctId;
    /**
     * Shared by the waiting and completed screens and zoned to UTC in onCreate, so a timestamp of
     * 0 prints as 00:00 01/01/1970 whatever the device zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
    /**
     * A single reused holder: each screen calls setTime on it just before formatting.
     */
    private Date date = new Date();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crazy_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes every time shown by this activity come out in UTC rather than device time.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    protected void parseIntent() {
        super.parseIntent();
        // A missing bundle makes the first getInt throw a NullPointerException, which is caught
        // here and leaves every field at 0.
        try {
            Bundle params = getIntent().getBundleExtra("EXTRA_BUNDLE");
            formType = params.getInt(EXTRA_FORM_TYPE);
            createValue = params.getLong(EXTRA_CREATE_VALUE);
            finishValue = params.getLong(EXTRA_FINISH_VALUE);
            ctId = params.getInt(EXTRA_CTID);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        initBaseView();
        // Case values: 0 shows the form, 1 the waiting screen, 2 the completed screen; any other
        // value leaves all three layouts as the XML sets them.
        viewBinding.ivBack.setOnClickListener(v -> finish());

        // 0: apply form, 1: waiting for the payout, 2: payout done
        switch(formType) {
        case 0:
            showApplyForm();
            break;
        case 1:
            showCashOutWaiting();
            break;
        case 2:
            showCashOutSuccess();
            break;
        default:
            break;
        }
    }

    @Override
    protected ItemPresenter createPresenter() {
        return new CashWithdrawPresenter();
    }

    /**
     * The keys written here must match the ones parseIntent reads, since all values travel inside
     * one bundle under EXTRA_BUNDLE.
     */
    public static void start(Context context, int formType, long createValue, long finishValue, int ctId) {
        Intent intent = new Intent(context, ApplyCrazyActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity
        // context, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle params = new Bundle();
        params.putInt(EXTRA_FORM_TYPE, formType);
        params.putLong(EXTRA_CREATE_VALUE, createValue);
        params.putLong(EXTRA_FINISH_VALUE, finishValue);
        params.putInt(EXTRA_CTID, ctId);
        intent.putExtra("EXTRA_BUNDLE", params);
        context.startActivity(intent);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onRequestFailed() {
        // Logs an analytics event and shows the shared dismissable dialog; the form and its
        // entered text stay as they were.
        DismissDialogFragment dialog = DismissDialogFragment.newInstance(getSupportFragmentManager());
        StatisticalManager.getInstance().sendAllEvent(getApplicationContext(), "slots_result_network_show");
        dialog.showDefault();
    }

    @Override
    public void onNoData() {

    }

    /**
     * Each field's watcher toggles its own clear button and re-evaluates the submit button; the
     * actual checks happen only when submit is pressed.
     */
    private void showApplyForm() {
        viewBinding.applyLayout.getRoot().setVisibility(View.VISIBLE);

        viewBinding.applyLayout.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBinding.applyLayout.ivClearEmail.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);

                updateSubmitState(s.toString(), viewBinding.applyLayout.etConfirmEmail.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.applyLayout.etConfirmEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBinding.applyLayout.ivClearConfirm.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);

                // updateSubmitState only tests that both strings are non-empty, so the swapped
                // argument order here changes nothing.
                updateSubmitState(s.toString(), viewBinding.applyLayout.etEmail.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        viewBinding.applyLayout.ivClearEmail.setOnClickListener( v-> viewBinding.applyLayout.etEmail.getText().clear());

        viewBinding.applyLayout.ivClearConfirm.setOnClickListener(v-> viewBinding.applyLayout.etConfirmEmail.getText().clear());

        viewBinding.applyLayout.btnSubmit.setOnClickListener(this::submitRedeem);

        viewBinding.applyLayout.tvTips.setText(getString(R.string.apply_crazy_tips, "support@contact.example"));

        // The amount is ten times the stored multiple as a float, so a multiple of 2 displays as
        // $20.0.
        String text = ResourceUtils.getString(R.string.apply_crazy_as) + "$" + SettingsStore.getDollarRewardMultiple() * 10.0F;
        viewBinding.applyLayout.tvAmount.setText(text);
    }

    /**
     * Runs on every keystroke: it first clears the error text and red border left by submitRedeem,
     * then enables submit only when both fields hold text, whatever their format.
     */
    private void updateSubmitState(String email, String confirm) {
        viewBinding.applyLayout.tvError.setVisibility(View.INVISIBLE);
        viewBinding.applyLayout.inputBackground.setBackgroundResource(R.drawable.shape_item_normal);
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(confirm)) {
            viewBinding.applyLayout.btnSubmit.setEnabled(false);
        } else {
            viewBinding.applyLayout.btnSubmit.setEnabled(true);
        }
    }
    /**
     * Reached both at launch with form type 1 and from showList after a successful submit, which
     * is why the still-visible form is hidden here.
     */
    private void showCashOutWaiting() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_cashout_waiting");
        viewBinding.applyLayout.getRoot().setVisibility(View.INVISIBLE);
        viewBinding.waitingLayout.getRoot().setVisibility(View.VISIBLE);

        // createValue is treated as seconds, so 1,700 becomes 1,700,000 ms before formatting.
        date.setTime(createValue * 1000);
        String text = ResourceUtils.getString(R.string.apply_crazy_as) + " $" + SettingsStore.getDollarRewardMultiple() * 10.0F;

        viewBinding.waitingLayout.btnLink.setOnClickListener(v->onBackClick(v));
        viewBinding.waitingLayout.tvAmount.setText(text);
        viewBinding.waitingLayout.tvTime.setText(dateFormat.format(date));
        // Posts the success event to EventBus subscribers and then closes this screen.
        viewBinding.waitingLayout.btnOk.setOnClickListener( v-> {
            EventBus.getDefault().post("EVENT_CRAZY_APPLY_SEND_SUCCESS");
            finish();
        });
    }

    private void showCashOutSuccess() {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_cashout_success");
        viewBinding.successLayout.getRoot().setVisibility(View.VISIBLE);
        date.setTime(finishValue * 1000);
        String text = ResourceUtils.getString(R.string.cash_out_successful) + " $" + SettingsStore.getDollarRewardMultiple() * 10.0F;
        viewBinding.successLayout.tvAmount.setText(text);
        viewBinding.successLayout.tvTime.setText(dateFormat.format(date));
        // Records the id as a string in user storage every time the completed screen is shown.
        UserStorage.addCrazyCtId(String.valueOf(ctId));

        viewBinding.successLayout.btnLink.setOnClickListener(v->onBackClick(v));
        // Opens the cash flow through CashCrazyUtil, then posts the same event as the waiting
        // screen and closes.
        viewBinding.successLayout.btnContinue.setOnClickListener( v-> {
            CashCrazyUtil.openCashCrazy(this);
            EventBus.getDefault().post("EVENT_CRAZY_APPLY_SEND_SUCCESS");
            finish();
        });
    }

    private void onBackClick(View v) {
        StoreIntents.openFacebookGroup(this);
    }

    private void submitRedeem(View v) {
        // The analytics event is sent only when the screen was opened as the apply form.
        if (formType == 0) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "rewards_redeembutton_click");
        }

        String email = viewBinding.applyLayout.etEmail.getText().toString();
        String confirm = viewBinding.applyLayout.etConfirmEmail.getText().toString();

        boolean validEmail = isValidEmail(email);
        boolean validConfirm = isValidEmail(confirm);

        // Three outcomes: both valid and equal submits through the presenter; both valid but
        // different clears only the confirmation and shows the mismatch text; any invalid entry
        // clears both fields and shows the invalid text.
        if (validEmail && validConfirm) {
            if (TextUtils.equals(email, confirm)) {
                // The server reply comes back through the ItemView callbacks, with a response
                // handled in showList.
                presenter.showRecord(email, ctId);
            } else {
                viewBinding.applyLayout.etConfirmEmail.getText().clear();
                viewBinding.applyLayout.inputBackground.setBackgroundResource(R.drawable.shape_item_error);
                viewBinding.applyLayout.tvError.setText(R.string.apply_crazy_mismatch);
                viewBinding.applyLayout.tvError.setVisibility(View.VISIBLE);
            }

        } else {
            viewBinding.applyLayout.etEmail.getText().clear();
            viewBinding.applyLayout.etConfirmEmail.getText().clear();
            viewBinding.applyLayout.inputBackground.setBackgroundResource(R.drawable.shape_item_error);
            viewBinding.applyLayout.tvError.setText(R.string.apply_crazy_invalid_remind);
            viewBinding.applyLayout.tvError.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * A code other than 200 only toasts the server message and leaves the form in place; 200
     * stores the returned apply timestamp in createValue so the waiting screen shows the time just
     * applied.
     */
    @Override
    public void showList(CashPutWdResponse response) {
        if (response.getCode() != 200) {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }else{
            createValue = response.getApplyTs();
            EventBus.getDefault().post("EVENT_CRAZY_APPLY_SEND_SUCCESS");
            showCashOutWaiting();
        }
    }

    public static boolean isValidEmail(String email) {
        if(email == null || "".equals(email)){
            return  false;
        }
        Pattern pattern;
        Matcher matcher;
        String EMAIL_PATTERN = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

}
