/*
 * Activity built on RxAppCompatActivity that implements Fragmentation's ISupportActivity by
 * passing touch dispatch, back presses, fragment animators and create, post-create and destroy
 * calls to one SupportActivityDelegate. Helpers load a root fragment, replace fragments, queue
 * actions, and find the top fragment or one of a given class in the support fragment manager. The
 * delegate is called after the parent on creation and before it on destruction.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import android.os.Bundle;
import android.view.MotionEvent;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;

public class SupportActivity extends RxAppCompatActivity implements ISupportActivity {

    /**
     * Created with the activity, so every call below, including those made in onCreate, reaches
     * the same delegate.
     */
    final SupportActivityDelegate delegate = new SupportActivityDelegate(this);


    public void enqueueAction(Runnable action) {
        // The action is queued through the delegate instead of run at once.
        delegate.post(action);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the delegate consumes the event, the parent's dispatch never runs.
        return delegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressedSupport() {
        delegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return delegate.getFragmentAnimator();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return delegate;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return delegate.onCreateFragmentAnimator();
    }

    @Override
    public final void onBackPressed() {
        // final, so subclasses change back handling through onBackPressedSupport, which the
        // delegate uses.
        delegate.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate sets up after the activity's own onCreate.
        delegate.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The delegate is torn down before the parent's onDestroy.
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        delegate.onPostCreate(savedInstanceState);
    }

    /**
     * 获取栈顶的fragment
     *
     * @return 栈顶的fragment
     */
    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    /**
     * 加载根fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        delegate.loadRootFragment(containerId, toFragment);
    }

    public void startFragment(ISupportFragment toFragment, boolean addToBackStack) {
        // addToBackStack decides whether a back press returns to the fragment being replaced.
        delegate.replaceFragment(toFragment, addToBackStack);
    }

    /**
     * 查找Fragment
     *
     * @return 目标fragment
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

}
