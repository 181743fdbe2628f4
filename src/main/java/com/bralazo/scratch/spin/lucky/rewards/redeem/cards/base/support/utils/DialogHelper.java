/*
 * Shows an InfoDialog for the given model on an activity's fragment manager, doing nothing when
 * the activity is null or finishing; setInfo and setForced run before showDefault, so the dialog
 * binds them once its view is created.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.dialog.InfoDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UpdateModel;

public class DialogHelper {

    public static void showDialog(AppCompatActivity currentActivity, boolean forced, UpdateModel dialogModel) {
        if (currentActivity == null || currentActivity.isFinishing())
            return;
        InfoDialog
                .create(currentActivity.getSupportFragmentManager())
                .setInfo(dialogModel)
                .setForced(forced)
                .showDefault();
    }

}
