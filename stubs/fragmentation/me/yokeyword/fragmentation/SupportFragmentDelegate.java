// Stand-in for SupportFragmentDelegate of the Fragmentation library (me.yokeyword), which no
// registry here serves: visibility callbacks, lazy init, start/pop and root loading for one
// androidx Fragment, done over its FragmentManagers.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private final ISupportFragment support;
    private final Fragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentActivity activity;
    private Bundle savedState;
    private boolean resumed;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private boolean enterAnimationScheduled;
    private boolean enterAnimationEnded;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("ISupportFragment must be a Fragment");
        }
        this.support = support;
        this.fragment = (Fragment) support;
    }

    // ---- lifecycle, forwarded by the fragment ----

    public void onAttach(Activity activity) {
        this.activity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedState = savedInstanceState;
        }
        // A fragment without a container gets no onCreateAnimation call: its enter ends at once.
        if (fragment.getId() == 0) {
            handler.post(this::dispatchEnterAnimationEnd);
        }
    }

    /**
     * Loads the transaction's animation itself, so an id that is no anim resource plays nothing
     * instead of failing, and reports the end of the first enter animation (or of the first
     * entry without one).
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = nextAnim == 0 || fragment.getContext() == null
                ? null : TransactionDelegate.loadAnimation(fragment.getContext(), nextAnim);
        if (enter && !enterAnimationScheduled) {
            enterAnimationScheduled = true;
            long duration = animation == null ? 0 : animation.getStartOffset() + animation.getDuration();
            handler.postDelayed(this::dispatchEnterAnimationEnd, duration);
        }
        return animation;
    }

    public void onResume() {
        resumed = true;
        refreshVisible();
    }

    public void onPause() {
        resumed = false;
        refreshVisible();
    }

    public void onHiddenChanged(boolean hidden) {
        refreshVisible();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        refreshVisible();
    }

    /** The fragment state (hidden or shown) is kept by the FragmentManager itself. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** A new view gets its own lazy init. */
    public void onDestroyView() {
        lazyInitDone = false;
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    // ---- default behaviour of the ISupportFragment callbacks ----

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    /** Not consumed: the parent fragment, then the activity, gets the press. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** The host activity's animator, or no animation when the host has none. */
    public FragmentAnimator onCreateFragmentAnimator() {
        if (activity instanceof ISupportActivity) {
            return ((ISupportActivity) activity).getFragmentAnimator();
        }
        return new FragmentAnimator();
    }

    // ---- navigation ----

    /** Loads the root fragment into a container of this fragment's view (child manager). */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRootFragment(fragment.getChildFragmentManager(), containerId, toFragment);
    }

    /** Starts {@code toFragment} over the top fragment of this fragment's own manager. */
    public void start(ISupportFragment toFragment) {
        FragmentManager fm = fragment.getParentFragmentManager();
        ISupportFragment from = SupportHelper.getTopFragment(fm);
        if (from == null || ((Fragment) from).getId() == 0) {
            from = support;
        }
        TransactionDelegate.start(fragment.getActivity(), fm, from, toFragment);
    }

    /** Pops the top entry of this fragment's own manager. */
    public void pop() {
        TransactionDelegate.pop(fragment.getParentFragmentManager());
    }

    // ---- visibility ----

    private void dispatchEnterAnimationEnd() {
        if (enterAnimationEnded || !fragment.isAdded()) {
            return;
        }
        enterAnimationEnded = true;
        support.onEnterAnimationEnd(savedState);
    }

    private boolean parentVisible() {
        Fragment parent = fragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    /** Works out whether the user sees the fragment and reports each change, then to the children. */
    void refreshVisible() {
        boolean visible = resumed && fragment.isAdded() && !fragment.isHidden()
                && fragment.getUserVisibleHint() && parentVisible();
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                support.onLazyInitView(savedState);
            }
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    SupportFragmentDelegate delegate = ((ISupportFragment) child).getSupportDelegate();
                    if (delegate != null) {
                        delegate.refreshVisible();
                    }
                }
            }
        }
    }
}
