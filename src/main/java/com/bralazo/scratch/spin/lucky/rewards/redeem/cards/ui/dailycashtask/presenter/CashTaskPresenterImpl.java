/*
 * Drives the daily cash task screen over the network with RxJava. Each action checks connectivity,
 * makes its server call or chain of calls, and then re-reads the task info through
 * fetchCashTaskInfo. subscribe runs the chain on the io scheduler and delivers it on the main
 * thread to a CashTaskObserver. The observer writes the result into UserStorage and
 * DailyStatistics, posts a UI-update event on EventBus and passes the result to the attached view.
 * Only sendCashTask sets the observer to report check-in events.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.presenter;

import android.content.Context;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.MoneyApplication;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.CashTaskInfoV2;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.DataResponse;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.TaskInfo;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.observer.ErrorHandlingObserver;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BasePresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.NetworkUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.DailyStatistics;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.UserStorage;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.settings.DailyCashTaskConfig;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.statistical.StatisticalManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.contract.CashTaskPresenter;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.dailycashtask.contract.CashTaskView;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CashTaskPresenterImpl extends BasePresenter<CashTaskView> implements CashTaskPresenter {

    @Override
    public void sendCashTask() {
        // Offline, no request is made; an attached view gets the same
        // showLoading-then-showNetworkError pair that a failed request produces.
        if(!NetworkUtils.isNetworkAvailable(getContext())) {
            if(ObjectUtils.isNotNull(view)) {
                view.showLoading();
                view.showNetworkError();
            }
            return;
        }
        // The send response only passes through NoActivityToastMapper, which toasts on code 250,
        // and the task info is fetched whatever it contains. Passing true makes the observer
        // report check-in events.
        subscribe(ApiClient.getService().sendCashTaskV2()
                .map(NoActivityToastMapper.INSTANCE)
                .flatMap((Function<DataResponse, ObservableSource<? extends CashTaskInfoV2>>) response -> fetchCashTaskInfo()), true);
    }

    @Override
    public void loadCashTask() {
        if(!NetworkUtils.isNetworkAvailable(getContext())) {
            if(ObjectUtils.isNotNull(view)) {
                view.showLoading();
                view.showNetworkError();
            }
            return;
        }
        // Fetch only; false keeps a plain reload from reporting check-in events.
        subscribe(fetchCashTaskInfo(), false);
    }

    @Override
    public Context getContext() {
        // Falls back to the application context when the base has none, so the connectivity checks
        // still get a Context.
        Context context = super.getContext();
        if(context == null) {
            context = MoneyApplication.getAppContext();
        }
        return context;
    }

    @Override
    public void completeTask(int tsId, int taskId) {
        if(!NetworkUtils.isNetworkAvailable(getContext())) {
            if(ObjectUtils.isNotNull(view)) {
                view.showLoading();
                view.showNetworkError();
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // tsId is sent as ac_id, and the complete response is not inspected before the task info
        // is fetched again.
        params.put("ac_id", tsId);
        params.put("task_id", taskId);
        subscribe(ApiClient.getService().sendCashTaskComplete(params)
                .flatMap((Function<DataResponse, ObservableSource<? extends CashTaskInfoV2>>) response -> fetchCashTaskInfo()), false);
    }

    /**
     * Same flow as completeTask but against the reward endpoint, with the float amount added as
     * money.
     */
    public void claimReward(int acId, int taskId, float getMoney) {
        if(!NetworkUtils.isNetworkAvailable(getContext())) {
            if(ObjectUtils.isNotNull(view)) {
                view.showLoading();
                view.showNetworkError();
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("ac_id", acId);
        params.put("task_id", taskId);
        params.put("money", getMoney);
        subscribe(ApiClient.getService().sendCashTaskReward(params)
                .flatMap((Function<DataResponse, ObservableSource<? extends CashTaskInfoV2>>) response -> fetchCashTaskInfo()), false);
    }

    public void completeAndClaim(int acId, int taskId, float money) {
        if(!NetworkUtils.isNetworkAvailable(getContext())) {
            if(ObjectUtils.isNotNull(view)) {
                view.showLoading();
                view.showNetworkError();
            }
            return;
        }
        Map<String, Object> paramsComplete = new HashMap<>();
        paramsComplete.put("ac_id", acId);
        paramsComplete.put("task_id", taskId);
        // Three calls run in sequence: complete, then reward, then fetch. An error at any step
        // goes to onFailure and the later calls are never made, so a failed complete does not
        // claim.
        subscribe(ApiClient.getService().sendCashTaskComplete(paramsComplete)
                .flatMap((Function<DataResponse, ObservableSource<? extends DataResponse>>) response -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("ac_id", acId);
                    params.put("task_id", taskId);
                    params.put("money", money);
                    return ApiClient.getService().sendCashTaskReward(params);
                })
                .flatMap((Function<DataResponse, ObservableSource<? extends CashTaskInfoV2>>) response -> fetchCashTaskInfo()), false);
    }

    private Observable<CashTaskInfoV2> fetchCashTaskInfo() {
        return ApiClient.getService().getCashTaskInfoV2()
                .flatMap((Function<DataResponse<CashTaskInfoV2<ArrayList<TaskInfo>>>, ObservableSource<? extends CashTaskInfoV2>>) response -> {
                    CashTaskInfoV2 taskInfo;
                    // RxJava 2 does not accept null items, so missing data becomes a placeholder
                    // built from -2, 0f and 0 instead.
                    if (response.getData() == null) {
                        taskInfo = new CashTaskInfoV2(-2 , 0f, 0);
                    } else {
                        taskInfo = response.getData();
                        // The task list is cached here on the io thread, only when data is
                        // present; getExtra is cast unchecked to ArrayList<TaskInfo>.
                        cacheTaskList((ArrayList<TaskInfo>)taskInfo.getExtra());
                    }
                    return Observable.just(taskInfo);
                });
    }

    private void cacheTaskList(ArrayList<TaskInfo> taskList) {
        if(taskList != null) {
            // Daily state is refreshed before the new list is stored; a null list leaves both
            // untouched.
            DailyStatistics.getInstance().refreshDailyState();
            DailyCashTaskConfig.getInstance().saveTaskInfo(taskList);
        }
    }

    private void subscribe(Observable<CashTaskInfoV2> task, boolean openDialog) {
        task.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) disposable -> {
                    if(ObjectUtils.isNotNull(view)) {
                        view.hideLoading();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CashTaskObserver(openDialog));
    }

    private class CashTaskObserver extends ErrorHandlingObserver<CashTaskInfoV2> {

        /**
         * Holds the openDialog flag; it is true only for sendCashTask chains, where it gates
         * reportCheckIn.
         */
        private boolean showProgress;

        public CashTaskObserver(boolean openDialog) {
            this.showProgress = openDialog;
        }

        @Override
        public void onFailure() {
            if(ObjectUtils.isNotNull(view)) {
                view.showLoading();
                view.showNetworkError();
            }
        }

        @Override
        public void onNext(CashTaskInfoV2 taskInfo) {
            // A null item or status -2 takes the else branch. Otherwise the money-limit flag turns
            // on once money reaches 99.8: 99.8 gives true and 99.7 gives false.
            if(ObjectUtils.isNotNull(taskInfo) && taskInfo.getStatus() != -2) {
                DailyStatistics.getInstance().recordCashTaskMoney(taskInfo.getMoney());
                UserStorage.setDailyCashTaskInited(taskInfo.getTaskTs());
                UserStorage.setDailyCashTaskMoneyLimit(taskInfo.getMoney() >= 99.8);
                if(showProgress) {
                    reportCheckIn(taskInfo.getDays());
                }
            } else {
                // With no usable data, -1 is stored as the inited value and the money limit is
                // forced on.
                UserStorage.setDailyCashTaskInited(-1);
                UserStorage.setDailyCashTaskMoneyLimit(true);
            }

            // Posted on every result, the placeholder included, whether or not a view is attached.
            EventBus.getDefault().post("EVENT_UPDATE_DAILY_CASH_TASK_UI");
            if(ObjectUtils.isNotNull(view)) {
                if(ObjectUtils.isNotNull(taskInfo)) {
                    view.setPresenter(taskInfo);
                } else {
                    view.showEmptyState();
                }
                // Called last, after the result or the empty state has reached the view.
                view.showLoading();
            }
        }

        private void reportCheckIn(int days) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "activity_check_in");
            // The generic check-in event is always sent. A second, day-tagged event goes out only
            // on the listed days: days 7 sends activity_check_in7, while days 5 sends nothing
            // extra.
            if(days == 1 || days == 2 || days == 3 || days == 4 || days == 7 || days == 10 || days == 15 || days == 20 || days == 25 || days == 30) {
                StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "activity_check_in" + days);
            }
        }
    }
}
