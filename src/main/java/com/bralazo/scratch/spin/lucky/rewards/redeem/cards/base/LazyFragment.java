/*
 * Fragment base that keeps one data binding across view recreation, is registered with EventBus
 * while attached, runs initOnce and initViews only on its first onViewCreated, and turns
 * setUserVisibleHint calls into onVisible and onInvisible hooks. Subclasses supply the layout and
 * initViews and can opt into status-bar top padding.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DimenUtils;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.ThreadMode;

/*
========================================================================
  简述：增加懒加载,fragment可见回调的基类
========================================================================
 */
public abstract class LazyFragment<T extends ViewDataBinding> extends DelegateFragment {

    /**
     * Set false after the first onViewCreated, so later view recreations skip initialization.
     */
    private boolean firstLoad = true;
    protected Activity activity;

    public T binding;

    /**
     * All four transitions use fragment_none, while fragments of this class use the slide animator
     * below.
     */
    public static FragmentAnimator defaultAnimator = new FragmentAnimator(R.anim.fragment_none, R.anim.fragment_none, R.anim.fragment_none, R.anim.fragment_none);
    private static FragmentAnimator fragmentAnimator = new FragmentAnimator(R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left, R.anim.fragment_hold, R.anim.fragment_hold);

    protected abstract int getLayoutResId();

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return fragmentAnimator;
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        // EventBus.register throws if the class has no @Subscribe method; onMessageEvent below
        // gives every subclass one.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is built once and reused, so coming back to the fragment keeps its views and
        // their state.
        if (binding == null) {
            binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
            if (isPaddingStatusBar()) {
                // 调整主体容器
                getRootView().setPadding(0, DimenUtils.getStatusBarHeight(getSafeContext()), 0, 0);
            }
        }
        // A reused root may still sit in its old container, and adding it to a new one would throw
        // IllegalStateException.
        ViewParent parent = binding.getRoot().getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public void onDetach() {
        // Matches the registration in onAttach, so a detached fragment gets no events.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDetach();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because the view is reused, initOnce and initViews run once per fragment instance, not
        // once per view.
        if (firstLoad) {
            initOnce();
            initViews(view);
            firstLoad = false;
        }
    }

    protected void initOnce() {

    }

    protected abstract void initViews(View view);

    protected void close() {
        if (activity != null) {
            activity.finish();
        }
    }

    protected Context getSafeContext() {
        Context context = getContext();
        if (context != null) {
            return context;
        }
        // Falls back to the application context when the fragment is not attached.
        return MoneyApplication.getAppContext();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // FragmentPagerAdapter built with the one-argument constructor calls this, possibly before
        // onCreateView, so binding can still be null inside onVisible.
        if (getUserVisibleHint()) {
            dispatchVisible();
        } else {
            onInvisible();
        }
    }

    protected View getRootView() {
        // binding is null before onCreateView, so calling this earlier throws
        // NullPointerException.
        return binding.getRoot();
    }

    /**
     * A separate step so subclasses can run extra work around onVisible.
     */
    protected void dispatchVisible() {
        onVisible();
    }

    protected void onVisible() {

    }

    protected void onInvisible() {

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {

    }


}
