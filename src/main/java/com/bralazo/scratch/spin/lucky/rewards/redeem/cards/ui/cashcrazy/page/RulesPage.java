/*
 * Lazily loaded fragment that shows the rules. Rules texts 1 and 3 are joined with a space into
 * rulesText. rewardText is filled by formatting assistance_rules_rules1 with the dollar reward
 * multiple times 10; for example, a multiple of 1.5 gives 15.0.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.page;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.LazyFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.RulesBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

public class RulesPage extends LazyFragment<RulesBinding> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_winning_skills;
    }

    @Override
    protected void initViews(View rootView) {
        String rulesText1 = ResourceUtils.getString(R.string.assistance_rules_text1);
        String rulesText2 = ResourceUtils.getString(R.string.assistance_rules_text2);
        String rulesText3 = ResourceUtils.getString(R.string.assistance_rules_text3);

        // SpannableStringBuilder lets the joined rules text be set on the TextView as a
        // CharSequence.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(rulesText1);
        builder.append(" ");
        builder.append(rulesText3);

        rulesText1.length();
        rulesText2.length();

        binding.rulesText.setText(builder);

        // The product is a float, so the format resource receives a float value.
        binding.rewardText.setText(ResourceUtils.formatString(
                R.string.assistance_rules_rules1,
                SettingsStore.getDollarRewardMultiple() * 10.0F
        ));

    }

}
