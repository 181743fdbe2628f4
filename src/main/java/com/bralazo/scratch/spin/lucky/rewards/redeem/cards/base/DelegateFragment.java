/*
 * Base fragment that forwards the lifecycle, visibility and result callbacks it overrides to a
 * Fragmentation SupportFragmentDelegate. Subclasses get that library's fragment stack, lazy init
 * and animations on top of RxFragment's lifecycle streams. Creation-side callbacks call super
 * before the delegate, while onDestroy and onDestroyView call the delegate first, so the delegate
 * is torn down before the fragment itself. The navigation helpers either pass through the delegate
 * or use SupportHelper to look up fragments in the host or child fragment manager.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;

import com.trello.rxlifecycle3.components.support.RxFragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragment Superclass
 */
public class DelegateFragment extends RxFragment implements ISupportFragment {

    /**
     * Built with this fragment when the object is constructed, so it exists before onAttach;
     * getSupportDelegate hands this same instance to the library.
     */
    final SupportFragmentDelegate delegate = new SupportFragmentDelegate(this);

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        delegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onLazyInitView(Bundle bundle) {
        delegate.onLazyInitView(bundle);
    }

    @Override
    public void onEnterAnimationEnd(Bundle bundle) {
        delegate.onEnterAnimationEnd(bundle);
    }

    @Override
    public boolean onBackPressedSupport() {
        return delegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return delegate.onCreateFragmentAnimator();
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return delegate;
    }

    /**
     * Final, so the visibility the library reads always comes from the delegate and cannot be
     * redefined by a subclass.
     */
    @Override
    public final boolean isSupportVisible() {
        return delegate.isSupportVisible();
    }

    @Override
    public void onSupportVisible() {
        delegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        delegate.onSupportInvisible();
    }

    /**
     * Searches the manager this fragment is placed in, not its child manager, for the topmost
     * support fragment.
     */
    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getFragmentManager());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    /**
     * super runs first so the fragment is attached before the delegate receives the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.onAttach(activity);
        delegate.getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return delegate.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * The delegate is torn down before super.onDestroy, the reverse of the order used by the
     * creation callbacks; onDestroyView follows the same rule.
     */
    @Override
    public void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        delegate.onSaveInstanceState(outState);
    }

    public void popToRoot() {
        delegate.pop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onNewBundle(Bundle newState) {
        delegate.onNewBundle(newState);
    }

    /**
     * Looks among this fragment's siblings in its host manager; findChildFragment below looks
     * among the fragments this one hosts.
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        delegate.loadRootFragment(containerId, toFragment);
    }

    public void startFragment(ISupportFragment toFragment) {
        delegate.start(toFragment);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }
}
