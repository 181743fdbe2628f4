// Stand-in for SupportActivityDelegate of the Fragmentation library (me.yokeyword), which no
// registry here serves: root loading, replacing and back handling for an activity's fragments,
// done over its androidx FragmentManager.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentAnimator fragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("ISupportActivity must be a FragmentActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    private FragmentManager fragmentManager() {
        return activity.getSupportFragmentManager();
    }

    public void onCreate(Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
    }

    /** Nothing is left for this point: the animator is set in onCreate. */
    public void onPostCreate(Bundle savedInstanceState) {
    }

    /** Drops actions still waiting in {@link #post}. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Runs the action on the main thread after what is already queued there. */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Returns true to swallow a touch. This stand-in never locks the screen during fragment
     * changes, so touches always go on to normal dispatch.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = support.onCreateFragmentAnimator();
        }
        FragmentAnimator a = fragmentAnimator;
        return a == null ? null : new FragmentAnimator(a.getEnter(), a.getExit(), a.getPopEnter(), a.getPopExit());
    }

    /** The default animator: no animation. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /**
     * Offers the press to the fragment the user sees, then to its support parents; when none
     * takes it, the activity's onBackPressedSupport runs.
     */
    public void onBackPressed() {
        ISupportFragment active = SupportHelper.getActiveFragment(fragmentManager());
        if (SupportHelper.dispatchBackPressed(active)) {
            return;
        }
        support.onBackPressedSupport();
    }

    /** Pops the top fragment while more than the root is stacked; otherwise finishes the activity. */
    public void onBackPressedSupport() {
        if (fragmentManager().getBackStackEntryCount() > 1) {
            TransactionDelegate.pop(fragmentManager());
        } else {
            activity.finish();
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRootFragment(fragmentManager(), containerId, toFragment);
    }

    /**
     * Replaces the top fragment with {@code toFragment} in the top fragment's container (the
     * window content when no fragment is there yet).
     */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        ISupportFragment top = SupportHelper.getTopFragment(fragmentManager());
        int containerId = top != null && ((Fragment) top).getId() != 0
                ? ((Fragment) top).getId() : android.R.id.content;
        TransactionDelegate.replace(activity, fragmentManager(), containerId, toFragment, addToBackStack);
    }
}
