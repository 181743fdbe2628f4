/*
 * Runs a two-page dialog where the user enters an invite code and, on success, is moved on to a
 * page that shows the money awarded. The code is posted through ApiClient on an IO thread and the
 * result comes back on the main thread. A true result plays a success animation, credits the daily
 * cap to the dollar collection and then scrolls to the amount page. The money field links the
 * network response to the page that displays it. Every UI update after the request is skipped when
 * the dialog is no longer showing.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.cashcrazy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseDialogFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui.BaseViewHolder;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyCoinsConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.CashAmountPageBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.InviteCodePageBinding;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.ScrollPagerBindingBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ResourceUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.CardPageTransformer;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.InputErrorAnimator;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.widget.PagerScroller;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CashCrazyInviteDialog extends BaseDialogFragment<ScrollPagerBindingBase> implements View.OnClickListener {
    /**
     * Created in onViewCreated; showRewardPage relies on it being set before any reward arrives.
     */
    private CrazyPageAdapter pageAdapter;
    /**
     * Written by the response mapping and read by showRewardPage when the amount page is filled
     * in.
     */
    private float money;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Swaps the ViewPager's private scroller for a custom one via reflection
    private void setupViewPagerScroller() {
        try {
            // Looks up the private "mScroller" field by name; if the lookup or assignment throws,
            // the stack trace is printed and the pager keeps its default scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            PagerScroller scroller = new PagerScroller(binding.viewPager.getContext());
            mScroller.set(binding.viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_code");
        pageAdapter = new CrazyPageAdapter();
        binding.viewPager.setAdapter(pageAdapter);
        // Passing true draws the pages in reverse order while CardPageTransformer applies its
        // transform.
        binding.viewPager.setPageTransformer(true, new CardPageTransformer());
        // Runs after the binding exists, because the custom scroller is built from the pager's
        // context and set on that pager instance.
        setupViewPagerScroller();
    }

    void showRewardPage() {
        // Fills in the amount first, then waits 500 ms before smoothly scrolling to page 1 and
        // logging that the gift page opened.
        pageAdapter.setMoney(money);
        binding.viewPager.postDelayed(() -> {
            binding.viewPager.setCurrentItem(1, true);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_othergift_open");
        }, 500);
    }

    @Override
    public void adjustWindow(Dialog dialog) {
        // Same full-screen setup as the other dialogs: match-parent size, zero decor padding and
        // an empty ColorDrawable background.
        if (dialog == null) return;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        onConfigureWindow(window);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public int getLayoutId() {
        return R.layout.crazy_invite_dialog;
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * Provides exactly two pages: position 0 is the invite code form and position 1 is the cash
     * amount page. Each page view is its own key object.
     */
    private class CrazyPageAdapter extends PagerAdapter {

        /**
         * Holds only the holder created most recently, so setMoney reaches the amount page only if
         * that page was the last one instantiated.
         */
        private BaseViewHolder viewHolder;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (position == 0) {
                viewHolder = new InviteCodeHolder(InviteCodePageBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
            } else {
                viewHolder = new CashAmountHolder(CashAmountPageBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
            }
            // setItem is what attaches the click listeners, so every page is bound with an empty
            // item right after it is inflated.
            viewHolder.setItem("");
            container.addView(viewHolder.itemView);
            // The holder is stored as the view's tag, which keeps it reachable from the page view.
            viewHolder.itemView.setTag(viewHolder);
            return viewHolder.itemView;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as the key.
            return (view == object);
        }

        public void setMoney(float money) {
            if (viewHolder instanceof CashAmountHolder) {
                ((CashAmountHolder) viewHolder).setAmount(money);
            }
        }
    }

    private class InviteCodeHolder extends BaseViewHolder<String, InviteCodePageBinding> {

        public InviteCodeHolder(InviteCodePageBinding binding) {
            super(binding);
            // A large camera distance reduces perspective distortion if the page transformer
            // rotates the view in 3D.
            itemView.setCameraDistance(18000f);
        }

        @Override
        public void setItem(String item) {
            super.setItem(item);
            binding.submitButton.setOnClickListener(this::submitInviteCode);
            binding.closeButton.setOnClickListener(v -> {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_close");
                CashCrazyInviteDialog.this.dismissAllowingStateLoss();
            });
        }

        private void submitInviteCode(View v) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_submit");
            // Checks happen in order: no network stops with a toast first, then an empty code
            // stops with a different toast, and only then is the request sent.
            if (!NetworkUtils.isNetworkAvailable(MoneyApplication.getAppContext())) {
                Toast.makeText(MoneyApplication.getAppContext(), R.string.no_network, Toast.LENGTH_SHORT).show();
                return;
            }
            String code = binding.codeInput.getText().toString();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(MoneyApplication.getAppContext(), R.string.input_illegal, Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("invite_code", code);
            // Shows the spinner, locks the input and button, and clears any earlier error styling
            // until onComplete restores them.
            binding.loadingView.show();
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.submitButton.setEnabled(false);
            binding.codeInput.setEnabled(false);
            binding.submitButton.setText(null);
            binding.errorView.setVisibility(View.GONE);
            binding.codeInput.setBackgroundResource(R.drawable.draw3);
            ApiClient.getService()
                    .postCashInvitee(params)
                    .map(response -> {
                        // Only a non-null response with code 200 counts as success. Its money is
                        // stored as the amount later shown on page 1.
                        if (response != null && response.getCode() == 200) {
                            money = response.getMoney();
                            return true;
                        }
                        return false;
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Boolean>() {
                        @Override
                        public void onNext(Boolean rs) {
                            // The check is made once, so the animation and the error display both
                            // depend on whether the dialog was showing when the result arrived.
                            boolean isDialogShowing = isDialogShowing();
                            if (rs) {
                                if (isDialogShowing) {
                                    startRewardAnimation();
                                }
                                // The credit and the success event are applied whenever the result
                                // is true, even if the dialog has already been closed.
                                SettingsStore.saveDollarCollect(SettingsStore.getDollarCollect() + DailyCoinsConfig.getInstance().getDailyCap());
                                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "invited_success");
                            } else {
                                if (isDialogShowing) {
                                    // A false result goes through the same path as a stream error,
                                    // with a null throwable.
                                    onError((Throwable) null);
                                }
                            }
                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_failed");
                            if (!isDialogShowing())
                                return;
                            // Clears the entry, shows the error view and red background, shakes
                            // the input, then re-enables the form by calling onComplete.
                            binding.codeInput.setText(null);
                            binding.errorView.setVisibility(View.VISIBLE);
                            binding.codeInput.setBackgroundResource(R.drawable.draw3_red);
                            new InputErrorAnimator(MoneyApplication.getAppContext()).play(binding.codeInput);
                            onComplete();
                        }

                        @Override
                        public void onComplete() {
                            // Also runs when the stream completes normally after onNext, so the
                            // form is unlocked after success as well as after failure.
                            if (!isDialogShowing())
                                return;
                            binding.submitButton.setEnabled(true);
                            binding.loadingView.setVisibility(View.GONE);
                            binding.codeInput.setEnabled(true);
                            binding.loadingView.hide();
                            binding.submitButton.setText(R.string.submit);
                        }
                    });
        }

        private void startRewardAnimation() {
            // Records that this user has redeemed an invite code before the animation starts.
            UserStorage.setUserShareCodeSuccess(true);
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "share_window_success");
            binding.successView.setVisibility(View.VISIBLE);
            // Scales the success view up from 0 to 1 and back to 0 over 2 seconds.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f, 0f);
            animator.addUpdateListener(animation -> {
                float scale = (float) animation.getAnimatedValue();
                binding.successView.setScaleX(scale);
                binding.successView.setScaleY(scale);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    super.onAnimationEnd(a);
                    // onAnimationEnd also fires if the animator is cancelled, so the reward page
                    // is shown in either case.
                    showRewardPage();
                }
            });
            animator.setDuration(2000);
            animator.start();
        }
    }

    private class CashAmountHolder extends BaseViewHolder<String, CashAmountPageBinding> {

        public CashAmountHolder(CashAmountPageBinding binding) {
            super(binding);
            itemView.setCameraDistance(18000f);
        }

        @Override
        public void setItem(String item) {
            super.setItem(item);
            // Both buttons go to the dialog's onClick, which dismisses it.
            binding.closeButton.setOnClickListener(CashCrazyInviteDialog.this);
            binding.confirmButton.setOnClickListener(CashCrazyInviteDialog.this);
        }

        public void setAmount(float money) {
            // Formats the amount with the x_dollar string resource.
            binding.moneyText.setText(ResourceUtils.getString(R.string.x_dollar, money));
        }
    }


}
