// Stand-in for SVGAImageView of SVGAPlayer (com.opensource.svgaplayer), which no registry here
// serves. No SVGA renderer is rebuilt: it stays a plain ImageView that, while started, shows its
// own drawable or, lacking one, a round placeholder.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private boolean clearsAfterStop = true;
    private boolean animating;
    private Drawable placeholder;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How many times a play repeats; with no renderer here nothing repeats, so it is not kept. */
    public void setLoops(int loops) {
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Whether stopAnimation takes the placeholder away again (true by default). */
    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    /** Starts playing: the view shows its drawable, or the placeholder when it has none. */
    public void startAnimation() {
        animating = true;
        if (getDrawable() == null) {
            if (placeholder == null) {
                GradientDrawable oval = new GradientDrawable();
                oval.setShape(GradientDrawable.OVAL);
                oval.setColor(Color.argb(0x40, 0xFF, 0xFF, 0xFF));
                placeholder = oval;
            }
            setImageDrawable(placeholder);
        }
    }

    /** Stops playing; with clearsAfterStop the placeholder is removed. */
    public void stopAnimation() {
        animating = false;
        if (clearsAfterStop && placeholder != null && getDrawable() == placeholder) {
            setImageDrawable(null);
        }
    }
}
