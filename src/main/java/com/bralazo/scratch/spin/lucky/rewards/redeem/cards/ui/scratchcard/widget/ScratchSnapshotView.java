/*
 * Renders a static card: front and back images plus the award amount and icon, and reports when it
 * is ready to capture. bind stores the card and callback and starts two Glide loads. Each
 * successful load sets its flag and calls notifyIfReady, which posts ReadyCallback.onReady once
 * both images are in and the view is attached. getCacheView then returns the view's drawing cache.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.scratchcard.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Award;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.award.model.Card;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.NumberFormatUtil;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;

public class ScratchSnapshotView extends FrameLayout {

    private Card snapshotData;
    private ImageView frontImage;
    private ImageView backImage;
    private ImageView statusIcon;
    private TextView statusText;

    /**
     * Set true by the Glide listeners below. Both must be true before onReady is posted.
     */
    private boolean frontLoaded;
    private boolean backLoaded;

    private ReadyCallback readyCallback;

    public ScratchSnapshotView(Context context) {
        this(context, null);
    }

    public ScratchSnapshotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchSnapshotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_scratch_snapshot_card, this);

        frontImage = findViewById(R.id.front_image);
        backImage = findViewById(R.id.back_image);
        statusIcon = findViewById(R.id.status_icon);
        statusText = findViewById(R.id.status_text);
    }

    /**
     * A null card is ignored, leaving any earlier card and callback in place.
     */
    public void bind(Card card, ReadyCallback callback) {
        if (card == null) {
            return;
        }
        snapshotData = card;
        readyCallback = callback;
        loadImages();
    }

    private void loadImages() {
        Award award = snapshotData.getArwad();

        // The image name is resolved to a resource id. The listener returns false so Glide still
        // sets the image itself.
        Glide.with(this)
                .load(ResourceUtils.getResourceId(getContext(), snapshotData.getLargeImg()))
                .apply(new RequestOptions().priority(Priority.IMMEDIATE))
                .listener(new RequestListener<Drawable>() {
                    // On failure the flag stays false, so onReady is never posted for this bind.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        frontLoaded = true;
                        notifyIfReady();
                        return false;
                    }
                })
                .into(frontImage)
        ;
        Glide.with(this)
                .load(ResourceUtils.getResourceId(getContext(), snapshotData.getTargetImg()))
                .apply(new RequestOptions().priority(Priority.IMMEDIATE))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        backLoaded = true;
                        notifyIfReady();
                        return false;
                    }
                })
                .into(backImage)
        ;
        // Type 0 shows a whole-number amount with the gold icon; for example, 1234.7 is cut to
        // 1234 before formatThousands. Any other type uses the dollar format and the cash icon. A
        // null award gets the cash icon and leaves the text unchanged.
        if (award != null && award.getType() == 0) {
            statusText.setText(NumberFormatUtil.formatThousands((int) award.getAwradValue()));
            statusIcon.setImageResource(R.drawable.ic_gold);
        } else {
            if (award != null) {
                statusText.setText(NumberFormatUtil.formatDollar(award.getAwradValue()));
            }
            statusIcon.setImageResource(R.drawable.ic_cash);
        }
    }

    /**
     * Readiness found while detached is not reported, and attaching later does not re-check it.
     */
    private boolean attached;

    private void notifyIfReady() {
        if (frontLoaded && backLoaded && readyCallback != null && attached) {
            // post defers onReady to a later pass of the main loop, after the current Glide
            // callback returns.
            post(() -> readyCallback.onReady());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * Turns on the drawing cache and returns it. The result can be null if the view has not been
     * laid out.
     */
    public Bitmap getCacheView() {
        setDrawingCacheEnabled(true);
        return getDrawingCache();
    }

    public interface ReadyCallback {
        void onReady();
    }
}
