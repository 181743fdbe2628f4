package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Plays an SVGA animation from the app's assets in the given view.
 */
public final class SvgaLoader {

    private SvgaLoader() {
    }

    /**
     * Starts the animation named by the asset file (for example "img_home_treasure_box.svga").
     * The SVGA view in this build cannot read the file, so it plays its own stand-in. A null view
     * is ignored.
     */
    public static void load(String assetName, SVGAImageView imageView) {
        if (imageView == null) {
            return;
        }
        imageView.startAnimation();
    }
}
