// Part of the stand-in for the Fragmentation library (me.yokeyword), which no registry here serves:
// the fragment transactions both delegates run over an androidx FragmentManager.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class TransactionDelegate {

    private TransactionDelegate() {
    }

    static String tagOf(ISupportFragment fragment) {
        return fragment.getClass().getName();
    }

    /** Adds the root fragment into the container, as the first back stack entry, without animation. */
    static void loadRootFragment(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment toFragment = (Fragment) to;
        if (toFragment.isAdded()) {
            return;
        }
        String tag = tagOf(to);
        fm.beginTransaction()
                .add(containerId, toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Adds {@code to} into the container of {@code from}, hides {@code from} and records the change
     * on the back stack, so a pop shows {@code from} again.
     */
    static void start(FragmentActivity host, FragmentManager fm, ISupportFragment from, ISupportFragment to) {
        Fragment fromFragment = (Fragment) from;
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction();
        applyAnimator(ft, host, to);
        ft.add(fromFragment.getId(), (Fragment) to, tag)
                .hide(fromFragment)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Replaces what the container holds with {@code to}; recorded on the back stack when asked. */
    static void replace(FragmentActivity host, FragmentManager fm, int containerId, ISupportFragment to,
                        boolean addToBackStack) {
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction();
        applyAnimator(ft, host, to);
        ft.replace(containerId, (Fragment) to, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    /** Pops the top back stack entry; ignored once the state is saved, when no pop may run. */
    static void pop(FragmentManager fm) {
        if (fm != null && !fm.isStateSaved() && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    private static void applyAnimator(FragmentTransaction ft, FragmentActivity host, ISupportFragment to) {
        FragmentAnimator animator = to.onCreateFragmentAnimator();
        if (animator == null && host instanceof ISupportActivity) {
            animator = ((ISupportActivity) host).getFragmentAnimator();
        }
        if (animator == null || host == null) {
            return;
        }
        ft.setCustomAnimations(animId(host, animator.getEnter()), animId(host, animator.getExit()),
                animId(host, animator.getPopEnter()), animId(host, animator.getPopExit()));
    }

    /** The id when it names an anim resource, else 0 (no animation). */
    static int animId(Context context, int id) {
        if (id == 0) {
            return 0;
        }
        try {
            return "anim".equals(context.getResources().getResourceTypeName(id)) ? id : 0;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    /** Loads an anim resource; an id that is not one gives an animation that changes nothing. */
    static Animation loadAnimation(Context context, int id) {
        if (animId(context, id) != 0) {
            try {
                return AnimationUtils.loadAnimation(context, id);
            } catch (RuntimeException ignored) {
                // falls through to the empty animation
            }
        }
        Animation none = new AlphaAnimation(1f, 1f);
        none.setDuration(0);
        return none;
    }
}
