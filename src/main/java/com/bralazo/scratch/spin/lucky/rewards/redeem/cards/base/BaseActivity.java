package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Activity base: binds the layout of getLayoutId(), registers the activity with EventBus for its
 * subscriber methods and runs the set-up hooks that the subclasses override, in this order:
 * parseIntent, attachPresenter, initData, beforeInitView, initView, initViews, setupViews,
 * onViewAttached, loadData, onPostInit, onInitDone, afterLayout.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends SupportActivity {
    protected final String TAG = getClass().getSimpleName();

    /** The binding of getLayoutId(); dataBinding and viewBinding are the same object. */
    protected B binding;
    protected B dataBinding;
    protected B viewBinding;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        dataBinding = binding;
        viewBinding = binding;
        registerEventBus();
        parseIntent();
        attachPresenter();
        initData();
        beforeInitView();
        initView();
        initViews();
        setupViews();
        onViewAttached();
        loadData();
        onPostInit();
        onInitDone();
        binding.getRoot().post(this::afterLayout);
    }

    /** Registers this activity with EventBus once; later calls do nothing. */
    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Binds the base views to this activity's lifecycle. */
    protected void initBaseView() {
        binding.setLifecycleOwner(this);
    }

    /** Applies the bindings' pending values to the views at once. */
    protected void initContent() {
        binding.executePendingBindings();
    }

    /** Runs the action on the main thread after the current message. */
    protected void postAction(Runnable action) {
        enqueueAction(action);
    }

    /** Loads the fragment as the root of the container. */
    protected void showFragment(int containerId, ISupportFragment fragment) {
        loadRootFragment(containerId, fragment);
    }

    /** Shows the fragment in place of the current one, optionally on the back stack. */
    protected void showFragment(ISupportFragment fragment, boolean addToBackStack) {
        startFragment(fragment, addToBackStack);
    }

    /** Makes the page's toolbar (id toolbar) its action bar; the pages show their own title. */
    protected void initToolbar() {
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            setSupportActionBar((Toolbar) toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public void goBack() {
        finish();
    }

    public void showLoading() {
    }

    protected void parseIntent() {
    }

    protected void attachPresenter() {
    }

    protected void initData() {
    }

    protected void beforeInitView() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void onViewAttached() {
    }

    protected void loadData() {
    }

    protected void onPostInit() {
    }

    protected void onInitDone() {
    }

    protected void afterLayout() {
    }

    /** "EVENT_FINISH_ALL_ACTIVITY" closes every activity that receives it. */
    @Subscribe
    public void onMessageEvent(String event) {
        if ("EVENT_FINISH_ALL_ACTIVITY".equals(event)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
