package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import android.os.Bundle;
import android.view.MotionEvent;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.b_2;
import me.yokeyword.fragmentation.c_2;
import me.yokeyword.fragmentation.d_2;
import me.yokeyword.fragmentation.f_2;

/**
 * Activity base that routes fragment handling, touch and back presses through one delegate.
 */
public class SupportActivity extends RxAppCompatActivity implements b_2 {

    final d_2 delegate = new d_2(this);


    public void enqueueAction(Runnable action) {
        delegate.a(action);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the delegate returns true, the touch event never reaches normal dispatch.
        return delegate.a(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void f() {
        delegate.e();
    }

    @Override
    public FragmentAnimator g() {
        return delegate.f();
    }

    @Override
    public d_2 h() {
        return delegate;
    }

    @Override
    public FragmentAnimator n() {
        return delegate.b();
    }

    /**
     * Final: subclasses cannot override back handling here; every press goes to the delegate.
     */
    @Override
    public final void onBackPressed() {
        delegate.d();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate receives saved state only after the activity's own onCreate has run.
        delegate.a(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The delegate is torn down before the superclass onDestroy.
        delegate.g();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the superclass, with the same saved state that onCreate received.
        delegate.b(savedInstanceState);
    }

    /**
     * 获取栈顶的fragment
     *
     * @return 栈顶的fragment
     */
    public c_2 getTopFragment() {
        return f_2.c(getSupportFragmentManager());
    }

    /**
     * 加载根fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标fragment
     */
    public void loadRootFragment(int containerId, c_2 toFragment) {
        delegate.a(containerId, toFragment);
    }

    public void startFragment(c_2 toFragment, boolean addToBackStack) {
        delegate.a(toFragment, addToBackStack);
    }

    /**
     * 查找Fragment
     *
     * @return 目标fragment
     */
    public <T extends c_2> T findFragment(Class<T> fragmentClass) {
        return f_2.a(getSupportFragmentManager(), fragmentClass);
    }

}
