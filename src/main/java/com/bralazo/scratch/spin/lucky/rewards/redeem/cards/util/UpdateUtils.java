/*
 * Asks the server for the upgrade config and, on the main thread, compares its versions with the
 * built-in version 19. A forced version above it shows a forced dialog; otherwise a newer latest
 * version shows an optional one. Both dialogs record the request start time as the last shown
 * time. showResult decides whether the user also sees a toast on failure or when already up to
 * date.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.ui.network.ApiClient;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UpdateBean;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.model.UpdateModel;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.observer.ErrorHandlingObserver;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.DialogHelper;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.config.SettingsStore;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

//APP升级
public class UpdateUtils {

    public static void checkUpdate(final AppCompatActivity activity, final boolean showResult) {
        SettingsStore.getLastShowUpdateTime();
        //获取当前的时间戳
        final long now = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("app_name", "happyscratch");
        map.put("config_key", "upgrade");
        ApiClient.getInstance().getApiService().getUpdateConfig(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingObserver<UpdateBean>() {
                    @Override
                    public void onFailure() {
                        if (showResult) {
                            Toast.makeText(activity, R.string.up_date_fail, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(UpdateBean updateBean) {
                        UpdateModel model = updateBean.getModel();
                        LogUtil.error("UpdateUtils", updateBean.toString());
                        int latestVersion = model.getLatestVersion();
                        int forceVersion = model.getForceVersion();
                        // Both server numbers are compared with this fixed value, not with a
                        // version read at runtime.
                        int currentVersion = 19;
                        LogUtil.error("UpdateUtils", "currentVersion：" + currentVersion + " serverVersion：" + latestVersion);
                        // The forced check runs first, so force 20 with latest 18 still forces,
                        // and force 18 with latest 20 gives the optional dialog; 19 and 19 only
                        // toast when showResult is set.
                        if (forceVersion > currentVersion) {
                            LogUtil.error("UpdateUtils", "强制升级");
                            model.getPath();
                            DialogHelper.showDialog(activity, true, model);
                            SettingsStore.saveLastShowUpdateTime(now);

                        } else if (latestVersion > currentVersion) {
                            LogUtil.error("UpdateUtils", "非强制升级");
                            DialogHelper.showDialog(activity, false, model);
                            SettingsStore.saveLastShowUpdateTime(now);

                        } else if (showResult) {
                            LogUtil.error("UpdateUtils", "Latest");
                            Toast.makeText(activity, R.string.latest_version, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
