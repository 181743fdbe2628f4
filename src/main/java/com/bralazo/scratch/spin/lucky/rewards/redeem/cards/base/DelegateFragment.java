package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;

import com.trello.rxlifecycle2.components.support.a_2;

import me.yokeyword.fragmentation.c_2;
import me.yokeyword.fragmentation.e_2;
import me.yokeyword.fragmentation.f_2;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragment Superclass
 */
public class DelegateFragment extends a_2 implements c_2 {

    /**
     * Every lifecycle and navigation callback below is forwarded to this one delegate, created
     * with the fragment itself.
     */
    final e_2 delegate = new e_2(this);

    @Override
    public void a(int requestCode, int resultCode, Bundle data) {
        delegate.a(requestCode, resultCode, data);
    }

    @Override
    public void b(Bundle bundle) {
        delegate.c(bundle);
    }

    @Override
    public void c(Bundle bundle) {
        delegate.d(bundle);
    }

    @Override
    public boolean f() {
        return delegate.g();
    }

    @Override
    public FragmentAnimator g() {
        return delegate.h();
    }

    @Override
    public e_2 h() {
        return delegate;
    }

    @Override
    public final boolean k() {
        return delegate.f();
    }

    @Override
    public void l() {
        delegate.m();
    }

    @Override
    public void n() {
        delegate.n();
    }

    public c_2 getTopFragment() {
        return f_2.c(getFragmentManager());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.a(savedInstanceState);
    }

    /**
     * The activity is handed over first, then the second delegate call follows; keep this order.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        delegate.a(activity);
        delegate.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.b(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return delegate.a(transit, enter, nextAnim);
    }

    /**
     * Here the delegate runs before the superclass tears down, the reverse of the create and
     * resume callbacks.
     */
    @Override
    public void onDestroy() {
        delegate.i();
        super.onDestroy();
    }

    /**
     * Same order as onDestroy: delegate first, then the superclass.
     */
    @Override
    public void onDestroyView() {
        delegate.j();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.a(hidden);
    }

    /**
     * The superclass pauses first, then the delegate is told.
     */
    @Override
    public void onPause() {
        super.onPause();
        delegate.k();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.l();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        delegate.f(outState);
    }

    public void popToRoot() {
        delegate.o();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.b(isVisibleToUser);
    }

    @Override
    public void a(Bundle newState) {
        delegate.e(newState);
    }

    /**
     * Searches this fragment's own manager; findChildFragment searches the child manager.
     */
    public <T extends c_2> T findFragment(Class<T> fragmentClass) {
        return f_2.a(getFragmentManager(), fragmentClass);
    }

    public void loadRootFragment(int containerId, c_2 toFragment) {
        delegate.a(containerId, toFragment);
    }

    public void startFragment(c_2 toFragment) {
        delegate.a(toFragment);
    }

    /**
     * Searches only fragments nested under this one.
     */
    public <T extends c_2> T findChildFragment(Class<T> fragmentClass) {
        return f_2.a(getChildFragmentManager(), fragmentClass);
    }
}
