/*
 * DialogFragment base that inflates a data-binding layout from getLayoutId, sizes its window to a
 * share of the screen width, and keeps show and dismiss from throwing on state loss. Callers
 * either set fragmentManager and call showDefault, or pass a manager to showSafely, and may attach
 * a DismissCallback and an ActionCallback. Subclasses tune size and behavior through
 * getWidthRatio, heightRatio with useRatioHeight, cancelable and onConfigureWindow.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.ActivityUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.util.LogUtil;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends androidx.appcompat.app.AppCompatDialogFragment {

    private static final String TAG = BaseDialogFragment.class.getSimpleName();
    /**
     * Used by showDefault; if setFragmentManager was never called, showSafely's null dereference
     * is caught and only logged.
     */
    protected androidx.fragment.app.FragmentManager fragmentManager;
    protected boolean cancelable = true;
    /**
     * Used only when useRatioHeight is true, as a multiple of the computed width.
     */
    protected float heightRatio = 1.f;
    protected boolean useRatioHeight = false;

    protected T binding;
    private DismissCallback dismissCallback;

    protected ActionCallback presenter;


    public void setFragmentManager(androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Any exception while showing is caught and only logged, so showSafely never throws.
     */
    public void showSafely(androidx.fragment.app.FragmentManager fragmentManager) {
        try {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Any earlier instance of this fragment is removed first, with a state-loss-tolerant
            // commit so it also works after onSaveInstanceState.
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
            super.show(fragmentManager, getFragmentTag());
        } catch (Exception e) {
            LogUtil.info("TAG", "========java.lang.IllegalStateException: Fragment already added:=========>>>1:");
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss goes through the state-loss-tolerant path and its guards.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Returns quietly when the fragment is detached, its activity is gone, or it has no
        // fragment manager.
        if (isDetached() || !ActivityUtils.isAlive(getActivity()) || getFragmentManager() == null) {
            return;
        }
        super.dismissAllowingStateLoss();
    }

    public String getFragmentTag() {
        // All subclasses share this tag unless they override it.
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature must come before the dialog gets its content, which is why it runs
        // here during view creation.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    public abstract int getLayoutId();

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissCallback != null) {
            dismissCallback.onDismissed(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The window is sized here, once the dialog and its window exist; cancelable then applies
        // to back presses as well.
        adjustWindow(getDialog());
        setCancelable(cancelable);
    }

    public boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public BaseDialogFragment showDefault() {
        showSafely(fragmentManager);
        return this;
    }


    public BaseDialogFragment setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        return this;
    }

    public void setPresenter(ActionCallback presenter) {
        this.presenter = presenter;
    }

    public interface DismissCallback {
        void onDismissed(DialogInterface dialog);
    }

    public void adjustWindow(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics metric = new DisplayMetrics();
            // Example: a 1080 px wide screen with the default 0.75 gives 810 px; with
            // useRatioHeight and heightRatio 1.2 the height becomes 972 px.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (metric.widthPixels * getWidthRatio());
            if (useRatioHeight) {
                lp.height = (int) (lp.width * heightRatio);
            } else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            // The hook runs before setAttributes, so subclass changes are made before the computed
            // size is applied.
            onConfigureWindow(window);
            window.setAttributes(lp);
            // An empty ColorDrawable is transparent, replacing the default dialog frame so only
            // the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    protected float getWidthRatio() {
        return 0.75f;// 默认宽度0.75
    }

    protected void onConfigureWindow(Window window) {
    }
}
