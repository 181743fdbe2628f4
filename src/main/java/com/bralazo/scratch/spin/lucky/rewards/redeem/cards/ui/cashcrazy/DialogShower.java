/*
 * Shows a gift-opening dialog whose network work runs through CashOpenPresenter. The presenter is
 * created in onCreate and attached with this dialog as its RecordView in onViewCreated, which must
 * come before the open button can be used. Pressing open calls openCash, and the presenter's
 * callbacks switch between the spinner and the open button through setLoading. A 200 result opens
 * CashCrazyFirstActivity and closes the dialog; any other code shows the server message and
 * restores the button.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.DismissDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.LoadingBinding3;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashOpenResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.RandomUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.contract.RecordView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.presenter.CashOpenPresenter;

public class DialogShower extends BaseDialogFragment<LoadingBinding3> implements RecordView {

    /**
     * Created in onCreate so it already exists when onViewCreated attaches to it.
     */
    protected CashOpenPresenter presenter;

    public static DialogShower newInstance(androidx.fragment.app.FragmentManager manager) {
        DialogShower dialog = new DialogShower();
        dialog.setFragmentManager(manager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cash_crazy_open;
    }

    @Override
    public void onRequestFailed() {
        // A failed request opens a separate DismissDialogFragment and leaves this dialog as it is.
        DismissDialogFragment.newInstance(getFragmentManager()).showDefault();
    }

    @Override
    public void onRequestEnd() {
        setLoading(false);
    }

    @Override
    public void onRequestStart() {
        // The spinner runs and the open button stays hidden until onRequestEnd, onNoData or a
        // non-200 result brings the button back.
        setLoading(true);
    }

    @Override
    public void onNoData() {
        // An empty result brings the open button back so the user can try again.
        setLoading(false);
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        if (dialog == null) return;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // No onConfigureWindow call is made here; only size, padding and a transparent background
        // are set.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CashOpenPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Consume the back key so the dialog cannot be closed with it
        getDialog().setOnKeyListener((dialog, keyCode, event) -> (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP));
        // The reward label shows a random integer from RandomUtil.randomInt(0, 1000) each time the
        // view is created, so it is not tied to any server data.
        binding.rewardText.setText(ResourceUtils.getString(R.string.session_reward, RandomUtil.randomInt(0, 1000)));
        binding.openButton.setOnClickListener(this::openGift);
        binding.closeButton.setOnClickListener(v -> dismissAllowingStateLoss());
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_giftpage_show");
        // Attaching here, after the listeners are set, means presenter callbacks find the views
        // already bound.
        presenter.attach(this, null);
    }

    private void openGift(View v) {
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_giftpage_open");
        presenter.openCash();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showList(CashOpenResponse listResult) {
        // Only code 200 leaves the dialog; on any other code the dialog stays open with its button
        // enabled again.
        if (listResult.getCode() == 200) {
            CashCrazyFirstActivity.start(getActivity(), listResult);
            dismissAllowingStateLoss();
        } else {
            setLoading(false);
            Toast.makeText(MoneyApplication.getAppContext(), listResult.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void setLoading(boolean loading) {
        if (!loading) {
            binding.loadingView.hide();
            // INVISIBLE rather than GONE keeps the spinner's and button's space in the layout, so
            // swapping between them does not shift other views.
            binding.loadingView.setVisibility(View.INVISIBLE);
            binding.openButton.setEnabled(true);
            binding.openButton.setVisibility(View.VISIBLE);
        } else {
            binding.loadingView.show();
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.openButton.setEnabled(false);
            binding.openButton.setVisibility(View.INVISIBLE);
        }
    }
}
