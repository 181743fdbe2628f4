/*
 * Hosts a three-page ViewPager — raffle, cash and leaderboard — with a row of tab views.
 * currentTab, the selected tab child and the shown page are kept equal through updateTabSelection.
 * When views are set up, it reuses or creates the child fragments, wires the tab clicks and starts
 * three background requests. One request shows unrewarded share codes in a dialog whose rewards go
 * to the activity through MainHost. Another offers an exchange dialog for the first cash-status
 * record not yet in the applied-feedback set. The third saves common status. EventBus subscriber
 * methods switch pages, and page changes send analytics, post a raffle visibility flag and set the
 * activity's navigation mode.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.LazyFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.PageAdapter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.TabItem;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.SlidePagerBindingBase;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashTsData;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.DisposableUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.messge.PushPayload;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.ExchangeActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.exchange.dialog.ExchangeDialog;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.leaderboard.LeaderboardFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.raffleops.RaffleContainerFragment;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RaffleFlag;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.rafflemodel.RafflePlaceholder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainPagerFragment extends LazyFragment<SlidePagerBindingBase>
        implements ViewPager.OnPageChangeListener {

    private HomeFragment cashFragment;
    private Disposable shareCodeDisposable;
    private Disposable cashStatusDisposable;
    private RaffleContainerFragment raffleFragment;
    private MainHost host;
    /**
     * Starts on page 1, the cash page.
     */
    private int currentTab = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main;
    }

    /**
     * Type 1012 selects page 0 and 1013 selects page 2. Other types, or an event arriving before
     * the adapter is set, do nothing.
     */
    @Subscribe
    public void onEvent(PushPayload event) {
        if (binding.viewPager != null && binding.viewPager.getAdapter() != null) {
            if (event.getType() == 1012) {
                binding.viewPager.setCurrentItem(0);
            } else if (event.getType() == 1013) {
                binding.viewPager.setCurrentItem(2);
            }
        }
    }

    @Subscribe
    public void onTicketMoreEvent(RafflePlaceholder event) {
        if (binding.viewPager != null && binding.viewPager.getAdapter() != null) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * Set from the chosen cash-status record and read later in the confirm listener: type 1 opens
     * ExchangeActivity with 2, any other type with 1.
     */
    private int exchangeType;

    /**
     * The first record whose id is not yet in the applied-feedback set is chosen for the dialog,
     * and each later unseen record is added to the set. For example, with ids A, B and C where
     * only B is stored, A is shown and C is stored, while A itself is not added here. Request
     * failures fall into an empty error consumer, so nothing is shown.
     */
    private void showExchangeDialogIfNeeded() {
        cashStatusDisposable = ApiClient.getService().getCashTsStatus()
                .map(response -> response != null && response.getCode() == 200 ? response.getData() : null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cashTsData -> {
                    if (cashTsData != null && cashTsData.size() > 0){
                        int currentPos = -1;
                        for (int i = 0; i < cashTsData.size(); i++) {
                            CashTsData tsData = cashTsData.get(i);
                            if (!SettingsStore.getApplyFeedbackIds().contains(String.valueOf(tsData.getWdId()))){
                                if (currentPos > -1){
                                    SettingsStore.addApplyFeedbackId(String.valueOf(tsData.getWdId()));
                                }else {
                                    exchangeType = tsData.getWdType();
                                    currentPos = i;
                                }
                            }
                        }

                        if (currentPos > -1){
                            ExchangeDialog dialog = ExchangeDialog.newInstance(getChildFragmentManager());
                            dialog.setOnConfirmListener(() -> {
                                ExchangeActivity.start(getSafeContext(), exchangeType == 1 ? 2 : 1);
                                dialog.dismissAllowingStateLoss();
                            });
                            dialog.show();
                        }

                    }
                }, throwable -> {
                });
    }

    /**
     * When the dialog is dismissed, a share-count reward goes to the host at once. A cash reward
     * follows after 1500 ms if a share reward was given, or with no delay otherwise, so the two
     * rewards do not overlap.
     */
    private void showUnrewardedShareCodes() {
        shareCodeDisposable = ApiClient.getService().getUnRewardShareCode()
                .map(response -> response != null && response.getCode() == 200 ? response.getData() : null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareCodes -> {
                    if (shareCodes != null && shareCodes.size() > 0) {
                        ShareSuccessDialog dialog = ShareSuccessDialog.newInstance(getFragmentManager(), shareCodes);
                        dialog.setDismissCallback((shareCountReward, cashReward) -> {
                            long delay = 0L;
                            if (shareCountReward != 0) {
                                notifyHostShare(shareCountReward, "share");
                                delay = 1500L;
                            }
                            if (cashReward != 0.0f) {
                                binding.getRoot().postDelayed(() -> notifyHostCash(cashReward, "share"), delay);
                            }
                        });
                        dialog.showDefault();
                    }
                }, throwable -> {
                });
    }

    /**
     * The subscription is not kept, so onDestroy does not dispose it. Only a code-200 response is
     * saved.
     */
    private void fetchCommonStatus() {
        ApiClient.getService().getCommonStatus()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.getCode() == 200) {
                        SettingsStore.saveCommonStatus(response.getCommonStatus());
                    }
                }, throwable -> {
                });
    }

    /**
     * @param position 导航栏索引
     */
    public void setCurrentTab(int position) {
        // Before the fragment is added, the index is only stored, and initViews applies it through
        // updateTabSelection.
        currentTab = position;
        if (isAdded()) {
            updateTabSelection();
        }
    }

    /**
     * host stays null unless the activity implements MainHost, and the notifyHost methods then do
     * nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity parent = getActivity();
        if (parent instanceof MainHost) {
            host = (MainHost) parent;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareCodeDisposable != null) {
            shareCodeDisposable.dispose();
        }
        DisposableUtils.dispose(cashStatusDisposable);
    }

    /**
     * Tab child i is matched to page i, so the tab container's children must follow the same order
     * as the pages in initViews. The page switch is not smooth-scrolled.
     */
    private void updateTabSelection() {
        if (binding != null) {
            for (int i = 0; i < binding.tabContainer.getChildCount(); i++) {
                View child = binding.tabContainer.getChildAt(i);
                if (i == currentTab) {
                    child.setSelected(true);
                } else {
                    child.setSelected(false);
                }
            }
            binding.viewPager.setCurrentItem(currentTab, false);
        }
    }

    private void onTabClick(View v) {
        // The clicked view's position among the tab children becomes the page index.
        int index = binding.tabContainer.indexOfChild(v);
        currentTab = index;
        updateTabSelection();
    }

    /**
     * Stops the cash page's animations. refreshRafflePage below restarts them.
     */
    public void refreshCashPage() {
        if (cashFragment != null) {
            cashFragment.stopAnimations();
        }
    }

    @Override
    protected void initViews(View root) {
        FragmentActivity activity = getActivity();
        if (activity instanceof LoadingActivity) {
            ((LoadingActivity) activity).loadUserAvatar();
        }
        binding.viewPager.addOnPageChangeListener(this);
        ArrayList<TabItem> fragments = new ArrayList<>();

        // A child fragment of each class is reused when one is found, and otherwise created new.
        raffleFragment = findChildFragment(RaffleContainerFragment.class);
        if (raffleFragment == null) {
            raffleFragment = new RaffleContainerFragment();
        }
        // The add order fixes the page indexes used by onEvent, setCurrentTab and the tab children.
        fragments.add(new TabItem(getString(R.string.tab_raffle), raffleFragment));
        cashFragment = findChildFragment(HomeFragment.class);
        if (cashFragment == null) {
            cashFragment = new HomeFragment();
        }
        fragments.add(new TabItem(getString(R.string.tab_cash), cashFragment));
        LeaderboardFragment leaderboardFragment = findChildFragment(LeaderboardFragment.class);
        if (leaderboardFragment == null) {
            leaderboardFragment = new LeaderboardFragment();
        }
        fragments.add(new TabItem(getString(R.string.tab_leaderboard), leaderboardFragment));

        PageAdapter adapter = new PageAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive while any one of them is shown.
        binding.viewPager.setOffscreenPageLimit(3);
        for (int i = 0; i < binding.tabContainer.getChildCount(); i++) {
            binding.tabContainer.getChildAt(i).setOnClickListener(v -> onTabClick(v));
        }
        updateTabSelection();
        // These requests run each time initViews does, and the app-open counter is incremented
        // alongside them.
        showUnrewardedShareCodes();
        showExchangeDialogIfNeeded();
        SettingsStore.incrementAppOpenCount();
        fetchCommonStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refreshRafflePage() {
        if (cashFragment != null) {
            cashFragment.startAnimations();
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        // Not used
    }

    /**
     * Any exception here is caught and ignored. RaffleFlag is true only for page 0, and only page
     * 2 posts the leaderboard refresh.
     */
    @Override
    public void onPageSelected(int position) {
        try {
            currentTab = position;
            updateTabSelection();
            if (position == 2) {
                EventBus.getDefault().post("EVENT_LEADERBOARD_REFRESH");
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                        "leaderboard_page_show");
                EventBus.getDefault().post(new RaffleFlag(false));
                updateLoadingState(false);
            } else if (position == 0) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(),
                        "raffle_page_show");
                EventBus.getDefault().post(new RaffleFlag(true));
                updateLoadingState(true);
            } else {
                EventBus.getDefault().post(new RaffleFlag(false));
                updateLoadingState(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The activity is cast to LoadingActivity. Leaving the raffle page always turns navigation
     * mode off. Entering it turns the mode on only while the raffle is showing, and otherwise
     * leaves it unchanged.
     */
    private void updateLoadingState(boolean isRaffleTab) {
        LoadingActivity act = (LoadingActivity) getActivity();
        if (act == null) return;

        if (raffleFragment == null) {
            return;
        }

        if (!isRaffleTab) {
            act.setNavigationMode(false);
        } else {
            if (raffleFragment.isRaffleShowing()) {
                act.setNavigationMode(true);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Not used
    }

    private void notifyHostShare(int shareCountReward, String source) {
        if (host != null) {
            host.collectCoins(shareCountReward, source);
        }
    }

    private void notifyHostCash(float amount, String source) {
        if (host != null) {
            host.onCashAdded(amount, source);
        }
    }

}
