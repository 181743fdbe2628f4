/*
 * Displays one banner entry. The constructor inflates crazy_banner_item into this frame and caches
 * its two icon, two price and two text views, and setData() fills them from a
 * CrazyBannerItemModel. The model's first URL and text go to the first icon and text view, and its
 * second ones go to the second pair. Both price labels get the same computed amount.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;

public class CrazyBannerItem extends FrameLayout {
    private ImageView image1;
    private ImageView image2;
    private TextView price1;
    private TextView price2;
    private TextView content1Text;
    private TextView content2Text;

    public CrazyBannerItem(Context context) {
        this(context, null);
    }

    public CrazyBannerItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrazyBannerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.crazy_banner_item, this);
        image1 = (ImageView) findViewById(R.id.banner_icon_1);
        image2 = (ImageView) findViewById(R.id.banner_icon_2);
        price1 = (TextView) findViewById(R.id.txt_price_1);
        price2 = (TextView) findViewById(R.id.txt_price_2);
        content1Text = (TextView) findViewById(R.id.banner_text_1);
        content2Text = (TextView) findViewById(R.id.banner_text_2);
    }

    public void setData(CrazyBannerItemModel model) {
        try {
            // Each icon loads asynchronously with circle cropping. The same placeholder shows
            // while loading and also when the load fails.
            Glide.with(this).load(model.getUrl1()).apply(new RequestOptions().placeholder(R.mipmap.leader_board_item_placeholder).error(R.mipmap.leader_board_item_placeholder).circleCrop()).into(image1);
            Glide.with(this).load(model.getUrl2()).apply(new RequestOptions().placeholder(R.mipmap.leader_board_item_placeholder).error(R.mipmap.leader_board_item_placeholder).circleCrop()).into(image2);
            // The amount does not depend on the model: it is ten times the reward multiple, joined
            // as a decimal, so a multiple of 2 gives "+ $ 20.0".
            String priceString = "+ $ " + (10.0f * SettingsStore.getDollarRewardMultiple());
            price1.setText(priceString);
            price2.setText(priceString);
            this.content1Text.setText(model.getContent1());
            this.content2Text.setText(model.getContent2());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
