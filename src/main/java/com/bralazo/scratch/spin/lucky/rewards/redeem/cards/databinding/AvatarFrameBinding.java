/*
 * Abstract data binding base that keeps final references to a caption, an icon, an overlay view
 * and a loading indicator from one layout. A generated subclass must pass them in constructor
 * order, and the fields cannot change once construction ends.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class AvatarFrameBinding extends ViewDataBinding {

    public final AppCompatTextView captionText;
    public final ImageView iconImage;
    public final View overlayView;
    public final AVLoadingIndicatorView loadingView;

    protected AvatarFrameBinding(Object obj, View view, int index, AVLoadingIndicatorView aVLoadingIndicatorView, ImageView imageView, AppCompatTextView appCompatTextView, View view2, ImageView imageView2, TextView textView) {
        super(obj, view, index);
        this.loadingView = aVLoadingIndicatorView;
        this.iconImage = imageView;
        this.captionText = appCompatTextView;
        this.overlayView = view2;
    }
}
