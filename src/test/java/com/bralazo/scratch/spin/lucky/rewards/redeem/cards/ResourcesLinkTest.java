/*
 * Inflates holder_loading under the app theme and checks that its data binding tag and a child id
 * resolve. It then pins the numeric ids of that layout and of the launcher mipmap, so code that
 * writes those numbers still reaches the same resources.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's resources are linked with the ids that the code writes as numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesLinkTest {

    @Test
    public void layoutInflatesWithThePinnedIds() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(app).inflate(R.layout.holder_loading, null);
        assertEquals("layout/holder_loading_0", root.getTag());
        assertNotNull(root.findViewById(R.id.center_image));
        // If the resource ids shift, these literals fail before any screen looks up the wrong
        // resource.
        assertEquals(0x7f0d0087, R.layout.holder_loading);
        assertEquals(0x7f0e0073, R.mipmap.ic_launcher);
        assertNotNull(app.getDrawable(R.mipmap.ic_launcher));
    }
}
