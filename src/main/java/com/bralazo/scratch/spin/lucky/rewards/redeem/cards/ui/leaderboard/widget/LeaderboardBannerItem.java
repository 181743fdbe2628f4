/*
 * Renders one banner page: the inflated layout supplies an avatar image and two text views, and
 * setData fills them from a BannerItem. The photo is loaded asynchronously and cropped to a
 * circle. The title is built from the item's name, while the subtitle always shows the same fixed
 * coin amount.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.model.BannerItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

public class LeaderboardBannerItem extends FrameLayout {
    private ImageView image;
    private TextView titleText;
    private TextView subtitleText;

    public LeaderboardBannerItem(Context context) {
        this(context, null);
    }

    public LeaderboardBannerItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaderboardBannerItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflating with this as the root attaches the layout's children here, which is what lets
        // the findViewById calls below resolve them.
        inflate(context, R.layout.leader_board_banner_item, this);
        image = (ImageView) findViewById(R.id.b_avatar);
        titleText = (TextView) findViewById(R.id.b_title);
        subtitleText = (TextView) findViewById(R.id.b_subtitle);
    }

    public void setData(BannerItem item) {
        // The same placeholder is used while loading and on failure, so a missing or broken photo
        // URL still shows an avatar shape.
        Glide.with(this).load(item.getPhoto()).apply(new RequestOptions().placeholder(R.mipmap.leader_board_item_placeholder).error(R.mipmap.leader_board_item_placeholder).circleCrop()).into(image);
        titleText.setText(ResourceUtils.formatString(R.string.leaderboard_banner_title, new Object[]{item.getName()}));
        // The amount is the literal 10000000 passed through the thousands formatter, not a value
        // read from the item.
        subtitleText.setText(NumberFormatUtil.formatThousands(10000000) + " " + ResourceUtils.getString(R.string.leaderboard_banner_coins));
    }
}
