/*
 * Shows the signed-in user's own leaderboard row, with rank, avatar, display name and score. Only
 * the rank comes from the caller. The user record is read from UserStorage and the score from
 * SettingsStore.getAvailableSlots() each time setRank runs, so calling setRank again also
 * refreshes those values. With no stored user, the whole view is hidden instead.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;

public class LeaderboardUserView extends FrameLayout {

    private View highlight;
    private ImageView avatar;
    private TextView nameText;
    private TextView rankText;
    private TextView scoreText;

    public LeaderboardUserView(Context context) {
        this(context, null);
    }

    public LeaderboardUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaderboardUserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.leader_board_user_view, this);

        highlight = findViewById(R.id.b_highlight);
        // Marks the highlight as selected so any state-dependent background on it draws in its
        // selected look.
        highlight.setSelected(true);
        avatar = (ImageView) findViewById(R.id.b_avatar);
        nameText = (TextView) findViewById(R.id.b_name);
        rankText = (TextView) findViewById(R.id.b_rank);
        scoreText = (TextView) findViewById(R.id.b_score);
    }

    public void setRank(int rank) {
        UserResponse user = UserStorage.getUser();
        if (user == null) {
            // Nothing in this class sets the view back to VISIBLE, so a later call with a user
            // present still leaves it hidden.
            setVisibility(GONE);
            return;
        }
        // Ranks up to 99 are shown as numbers, for example 42 shows "42", while 100 and above
        // collapse to "100+".
        if (rank < 100) {
            rankText.setText(rank + "");
        } else {
            rankText.setText("100+");
        }
        // While loading, the placeholder is shown. A failed load shows the separate default image,
        // cropped to a circle like the real avatar.
        Glide.with(this).load(user.getAvatarUrl())
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.mipmap.leader_board_item_placeholder)
                        .error(R.mipmap.leader_board_default))
                .into(avatar);
        scoreText.setText(NumberFormatUtil.formatThousands(SettingsStore.getAvailableSlots()));
        String name = user.getName();
        // A null or empty name falls back to the numeric user id as text, so the name field is
        // never left blank.
        if (TextUtils.isEmpty(name)) {
            name = "" + user.getUserId();
        }
        nameText.setText(name);
    }
}
