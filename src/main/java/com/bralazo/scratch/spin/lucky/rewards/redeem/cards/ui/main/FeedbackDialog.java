/*
 * Shows either a "done" confirmation or a feedback prompt, chosen by whether a message argument is
 * present. newInstance stores the message and a black flag in the arguments. onViewCreated reads
 * them, sets the subtitle, and wires the panel either to run the callback and close or to open
 * feedback. Touches outside are ignored and all keys are consumed, so the user cannot close the
 * dialog with back or an outside tap.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.AppOpener;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RedeemStatusCardBinding;

import org.greenrobot.eventbus.EventBus;

public class FeedbackDialog extends BaseDialogFragment<RedeemStatusCardBinding> implements DialogInterface.OnKeyListener {

    /**
     * Read from the arguments in onViewCreated. It selects the feedback subject.
     */
    private boolean blackMode;

    /**
     * Optional. It runs only from the confirm tap, not when the dialog closes any other way.
     */
    private FeedbackCallback callback;


    /**
     * Shortcut with black mode off. A null message gives the feedback variant.
     */
    public static FeedbackDialog newInstance(androidx.fragment.app.FragmentManager manager, String message) {
        return newInstance(manager, false, message);
    }


    private void onConfirmClick(View view) {
        if (callback != null) {
            callback.onConfirm();

        }
        dismissAllowingStateLoss();
    }

    /**
     * Returning true consumes every key, so back never closes this dialog. Instead, back passes
     * "EVENT_FINISH_ALL_ACTIVITY" to EventBus.getDefault().post.
     */
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            EventBus.getDefault().post("EVENT_FINISH_ALL_ACTIVITY");
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String message;
        String supportEmail = "support@app.example";
        Bundle arguments = getArguments();
        // Default subtitle: a support address filled into the string resource.
        String subtitle = getString(R.string.we_will_get_back_to_you_within_48_hours, supportEmail);
        blackMode = false;
        if (arguments != null) {
            message = arguments.getString("data");
            // A non-empty message replaces the subtitle and is also shown as a toast.
            if (!TextUtils.isEmpty(message)) {
                subtitle = message;
                Toast.makeText(MoneyApplication.getAppContext(), subtitle, Toast.LENGTH_SHORT).show();
            }
            blackMode = arguments.getBoolean("black");
        } else {
            message = null;
        }
        getDialog().setOnKeyListener(this);
        getDialog().setCanceledOnTouchOutside(false);
        // Only null selects the feedback variant. An empty message still gives the confirm
        // variant, but with the default subtitle and no toast.
        if (message != null) {
            binding.layout.setOnClickListener(view1 -> onConfirmClick(view1));
            binding.title.setText(R.string.all_done);
        } else {
            binding.layout.setOnClickListener(view1 -> openFeedback(view1));
        }
        binding.subtitle.setText(subtitle);
    }

    /**
     * Both values go into the arguments under "data" and "black", so they are kept when the
     * fragment is re-created.
     */
    public static FeedbackDialog newInstance(androidx.fragment.app.FragmentManager manager, boolean black, String message) {
        FeedbackDialog dialog = new FeedbackDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", message);
        bundle.putBoolean("black", black);
        dialog.setArguments(bundle);
        dialog.setFragmentManager(manager);
        return dialog;
    }


    /**
     * The second argument is the string resource in black mode and fixed English text otherwise.
     */
    private void openFeedback(View view) {
        if (blackMode) {
            AppOpener.sendFeedback(getActivity(), getString(R.string.feedback_title));
        } else {
            AppOpener.sendFeedback(getActivity(), "Account question feedback");
        }

    }

    /**
     * Makes the window full screen (MATCH_PARENT in both directions), with no decor padding and an
     * empty background. onConfigureWindow runs before the attributes are applied.
     */
    @Override
    public void adjustWindow(Dialog paramDialog) {
        if (paramDialog != null) {
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
            Window localWindow = getDialog().getWindow();
            localWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            localLayoutParams.width = -1;
            localLayoutParams.height = -1;
            onConfigureWindow(localWindow);
            localWindow.setAttributes(localLayoutParams);
            localWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_verify_error;
    }

    /**
     * Despite its name, this callback is called only from the confirm tap.
     */
    public void setDismissCallback(FeedbackCallback callback) {
        this.callback = callback;
    }

    interface FeedbackCallback {
        void onConfirm();
    }

}
