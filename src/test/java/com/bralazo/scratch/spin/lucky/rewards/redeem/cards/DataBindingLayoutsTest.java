/*
 * Walks every R.layout field and keeps those whose "layout/<name>_0" tag the generated
 * DataBinderMapperImpl maps back to the same id. Each kept layout is inflated through
 * DataBindingUtil, and its view fields and included-binding fields are then checked for null,
 * recursively. Failures are collected instead of thrown, so one run reports every broken layout.
 * The final count pins how many layouts the mapper covers.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the mapper inflates through DataBindingUtil into its binding, with every view bound. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyMapperLayoutInflatesWithEveryBoundFieldSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(app);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            // Only layouts whose "_0" tag maps back to this same id are binding layouts here; the
            // others are skipped and not counted.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != id) {
                continue;
            }
            layouts++;
            try {
                // A throwaway FrameLayout serves as parent so the root gets layout params from it,
                // while attachToParent false keeps the root detached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(app), false);
                List<String> unbound = new ArrayList<>();
                unboundFields(binding, "", unbound);
                if (!unbound.isEmpty()) {
                    failures.add(f.getName() + ": " + binding.getClass().getSimpleName() + " null " + unbound);
                }
            } catch (RuntimeException e) {
                // An inflation crash becomes one failure line naming the layout, and the loop
                // moves on to the next layout.
                failures.add(f.getName() + ": " + e);
            }
        }
        // Comparing against the empty string puts every failure, one per line, into the assertion
        // message at once.
        assertEquals("", String.join("\n", failures));
        // Catches the filter quietly matching a different set: if the mapper gains or loses a
        // layout, this count no longer equals 116.
        assertEquals(116, layouts);
    }

    /** Collects the view and included-binding fields of the binding classes that are null. */
    private static void unboundFields(ViewDataBinding binding, String prefix, List<String> unbound) throws IllegalAccessException {
        // Walks up the class chain and stops at ViewDataBinding, so both the generated subclass
        // and its generated base are checked but the library's own fields are not.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(field.getType());
                boolean include = ViewDataBinding.class.isAssignableFrom(field.getType());
                if (Modifier.isStatic(field.getModifiers()) || !(view || include)) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(binding);
                if (value == null) {
                    unbound.add(prefix + field.getName());
                } else if (include) {
                    // A non-null included binding is checked with the field name as a dot prefix;
                    // for example, a null button inside include "header" is reported as
                    // "header.button".
                    unboundFields((ViewDataBinding) value, prefix + field.getName() + ".", unbound);
                }
            }
        }
    }
}
