/*
 * Binds each LeaderboardItem into one row of a BaseQuickAdapter list. For each row it shows either
 * the medal image or the numeric rank, loads the avatar through Glide, formats the coin total and
 * marks the row whose user id matches the stored current user as selected.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UserResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.model.LeaderboardItem;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<LeaderboardItem, com.chad.library.adapter.base.BaseViewHolder>{


    public RankingAdapter(int layoutResId, List<LeaderboardItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, LeaderboardItem item) {
        ImageView iv= (ImageView) helper.getView(R.id.iv_rank);
        TextView tvHeadIcon = (TextView) helper.getView(R.id.tv_head_icon);

        // Ranks 1 to 3 return a positive mipmap id and show the image; any other rank, including
        // an unset 0, shows the number as text. Both branches set visibility on both views because
        // rows are reused.
        if (item.getRankIcon() > 0) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(item.getRankIcon());
            tvHeadIcon.setVisibility(View.INVISIBLE);
        } else {
            iv.setVisibility(View.INVISIBLE);
            tvHeadIcon.setVisibility(View.VISIBLE);
            tvHeadIcon.setText(item.getRanking() + "");
        }

        ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);

        // Circle-cropped avatar; the placeholder shows while loading and the default image if the
        // photo fails to load.
        Glide.with(ivAvatar).load(item.getPhoto())
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.mipmap.leader_board_item_placeholder)
                        .error(R.mipmap.leader_board_default))
                .into(ivAvatar);


        helper.setText(R.id.tv_coin, NumberFormatUtil.formatThousands(item.getCoin()));
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        tvName.setText(item.getName());

        UserResponse user = UserStorage.getUser();
        View itemBg = helper.getView(R.id.item_bg);
        // With no stored user nothing is selected; the explicit false clears any selection a
        // reused row carried over.
        if (user == null) {
            itemBg.setSelected(false);
            tvHeadIcon.setSelected(false);
            tvName.setSelected(false);
        } else {
            // Only the row whose id equals the stored user's id gets its background, rank text and
            // name marked as selected.
            boolean isCurrentUser = user.getUserId() == item.getUserId();

            itemBg.setSelected(isCurrentUser);
            tvHeadIcon.setSelected(isCurrentUser);
            tvName.setSelected(isCurrentUser);
        }
    }

}
