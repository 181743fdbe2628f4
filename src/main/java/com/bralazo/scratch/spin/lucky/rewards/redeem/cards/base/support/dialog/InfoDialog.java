/*
 * Shows a dialog built from an UpdateModel: its content fills the title text and its path decides
 * where the action click leads. Callers chain create, setInfo and setForced, then showDefault.
 * bindViews reads those fields only from onViewCreated, so they must be set before the dialog is
 * shown. A forced dialog stays open after the action, while a normal one closes on either click.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.StoreIntents;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CardViewBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UpdateModel;

public class InfoDialog extends BaseDialogFragment<CardViewBinding> {

    private boolean forced;
    private UpdateModel info;

    public InfoDialog() {
    }

    /**
     * Keeps the manager on the dialog so that showDefault can later show it without being passed
     * one.
     */
    public static InfoDialog create(FragmentManager fragmentManager) {
        InfoDialog dialog = new InfoDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    private void bindViews() {
        binding.titleText.setText(info.getContent());
        // Turning off cancel here, as well as in setForced, means back presses and outside touches
        // cannot close a forced dialog; with the icon GONE, the close listener set below is never
        // reached.
        if (forced) {
            setCancelable(false);
            binding.iconImage.setVisibility(View.GONE);
            binding.iconImage.setOnClickListener(null);
        }
        binding.descriptionText.setOnClickListener(this::onActionClick);
        binding.iconImage.setOnClickListener(this::onCloseClick);
    }

    private void onActionClick(View v) {

        if (info != null) {
            String applink = info.getPath();
            // An empty or null path opens this app's own store listing. A path starting with
            // "http", which also matches https, opens as a link. Any other value, such as a bare
            // package name, is opened as a store listing.
            if (TextUtils.isEmpty(applink)) {
                StoreIntents.openStoreListing("com.bralazo.scratch.spin.lucky.rewards.redeem.cards");
            } else if (applink.startsWith("http")) {
                StoreIntents.openUri(getContext(), Uri.parse(info.getPath()));
            } else StoreIntents.openStoreListing(info.getPath());
        }

        if (!forced) {
            dismiss();
        }

    }

    public InfoDialog setInfo(UpdateModel dialogModel) {
        this.info = dialogModel;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    public InfoDialog setForced(boolean forced) {
        this.forced = forced;
        // Mirrors forced into the inherited cancelable field as well as into the setCancelable
        // call made later in bindViews.
        this.cancelable = !forced;
        return this;
    }

    @Override
    public InfoDialog showDefault() {
        showSafely(fragmentManager);
        return this;
    }

    /**
     * Stretches the dialog window to fill the screen in both directions with no decor padding. It
     * lets onConfigureWindow work on the window before the layout params are applied, and sets a
     * transparent ColorDrawable background.
     */
    @Override
    public void adjustWindow(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            Window window = getDialog().getWindow();

            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            onConfigureWindow(window);
            // Apply the adjusted LayoutParams to the window
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_update_dialog;
    }

}
