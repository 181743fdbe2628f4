/*
 * Adapter that binds AwardItem entries to scratch card cells. convert shows type 1000 as an image
 * looked up by name with no label. Other types get a label formatted for their type and, when
 * present, an image from a resource id. The heartbeat animation runs only when both the item's
 * target flag and the adapter's animEnabled switch are set. onCreateViewHolder fixes each cell's
 * size once, when the holder is created.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratch.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.AwardItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget.HeartAnimImageView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget.ScratchCardPageView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

import java.util.List;

/**
 * Binds each AwardItem to a card cell and sizes cells so three fit across most of the screen width.
 */
public class ScratchCardAdapter extends BaseQuickAdapter<AwardItem, BaseViewHolder> {
    private boolean animEnabled;

    public ScratchCardAdapter(int layoutResId, List<AwardItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardItem item) {
        TextView textBoder = helper.getView(R.id.item_title);
        HeartAnimImageView imageView = helper.getView(R.id.imageView);
        if (item.getType() == 1000) {
            // Type 1000 gets its image by resource name through getImg, not from getImgRes.
            Glide.with(imageView).load(ResourceUtils.getResId(MoneyApplication.getAppContext(), item.getImg())).into(imageView);
            textBoder.setVisibility(View.GONE);
        } else {
            // 金币样式 美元样式 CDK样式,元素卡:非金币、美元、CDK
            textBoder.setVisibility(View.VISIBLE);

            if (item.getType() == 0) {
                // The value is cast to int before thousands formatting, so any fractional part is
                // dropped.
                textBoder.setText(NumberFormatUtil.formatThousands((int) item.getValue()));
            } else if (item.getType() == 1) {
                textBoder.setText(NumberFormatUtil.formatDollar(item.getValue()));
            } else if(item.getType() == 3){
                textBoder.setText(ResourceUtils.getText(R.string.cdk));
            } else{
                // Any type other than 0, 1 and 3 shows the bare value truncated to int.
                textBoder.setText("" + (int) item.getValue());
            }

            if (item.getImgRes() > 0) {
                Glide.with(imageView).load(item.getImgRes()).into(imageView);
            }
        }

        // Both the item flag and the adapter switch must be set for the heartbeat to start. A
        // recycled cell bound to any other item stops the loop it may still run.
        if (item.isTarget() && animEnabled) {
            imageView.startHeartbeat();
        } else {
            imageView.stopHeartbeat();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        View itemView = holder.getView(R.id.item_content);
        // Example: on a 1080 px wide screen, 1080 × 0.933 = 1007.64, divided by 3 gives 335.88,
        // truncated to a 335 px width. The height is then 335 × cardScale.
        int itemWidth = (int) ((DimenUtils.getScreenWidth(itemView.getContext()) * 0.933) / 3.0);
        int itemHeight = (int) (itemWidth * ScratchCardPageView.cardScale);
        itemView.getLayoutParams().width = itemWidth;
        itemView.getLayoutParams().height = itemHeight;
        return holder;
    }

    /**
     * Setting this does not rebind any cells. Cells already on screen keep their current heartbeat
     * state until they are bound again.
     */
    public void setAnimEnabled(boolean enabled) {
        animEnabled = enabled;
    }
}
