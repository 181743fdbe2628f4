/*
 * Binds one DailyCoinsModel to a reward row: the model's id indexes the ResourceIds title, label
 * and icon tables, and its counts form a progress subtitle. The id, counts and receive type then
 * decide the claim button's text, background and enabled state, and whether the coin text and
 * avatar show.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.daily.rewards;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.ResourceIds;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ItemRowBinding;

public class DailyRewardHolder extends BaseViewHolder<DailyCoinsModel, ItemRowBinding> {

    public DailyRewardHolder(@NonNull ItemRowBinding binding) {
        super(binding);
    }

    @Override
    public void setItem(DailyCoinsModel item) {
        super.setItem(item);
        // A null item leaves every view as inflated.
        if (item == null)
            return;
        // title
        @StringRes int titleRes = ResourceIds.titleIds[item.getId()];
        if (titleRes != 0)
            binding.timeText.setText(titleRes);

        // label
        @StringRes int labelRes = ResourceIds.labelIds[item.getId()];
        if (labelRes != 0)
            binding.scoreText.setText(labelRes);

        // icon
        @DrawableRes int iconRes = ResourceIds.iconIds[item.getId()];
        if (iconRes != 0)
            binding.iconImage.setImageResource(iconRes);

        // subtitle
        String subtitle = "(" + item.getCompleteCount() + "/" + item.getMaxCount() + ")";
        binding.subtitleText.setText(subtitle);

        String nameString = "+" + item.getCoin();
        // Button defaults are applied first on every bind; the branches below only override them.
        binding.nameText.setText(R.string.claim);
        binding.nameText.setEnabled(true);
        binding.nameText.setBackgroundResource(R.drawable.bg_claim_button);
        binding.titleText.setText(nameString);
        // Id 4 always shows the gray pending button, enabled only when complete equals max (3/3
        // enabled, 1/3 disabled), and returns before the shared receive-type check, so it repeats
        // that check itself.
        if (item.getId() == 4) {
            binding.nameText.setText(R.string.pending);
            binding.nameText.setBackgroundResource(R.drawable.bg_gray_button);
            if (item.getCompleteCount() == item.getMaxCount())
                binding.nameText.setEnabled(true);
            else
                binding.nameText.setEnabled(false);

            if (item.getReceiveType() == 2) {
                binding.nameText.setEnabled(false);
                binding.titleText.setVisibility(View.INVISIBLE);
                binding.avatarImage.setVisibility(View.INVISIBLE);
            }
            return;
        } else {
            // Any other id switches to gray pending once complete reaches max, but stays enabled.
            if (item.getCompleteCount() == item.getMaxCount()) {
                binding.nameText.setText(R.string.pending);
                binding.nameText.setBackgroundResource(R.drawable.bg_gray_button);
            }
        }

        // Receive type 2 disables the button and hides the coin amount and avatar.
        if (item.getReceiveType() == 2) {
            binding.nameText.setEnabled(false);
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.INVISIBLE);
        }

    }
}
