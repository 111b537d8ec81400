/*
 * Hosts a React Native device panel. onCreate reads the device id and group id from the launch
 * parameters, looks up a panel lifecycle service, and passes create, resume, pause and destroy to
 * each listener that service returns, with those same ids. It also picks which bundle delegate
 * loads the panel and makes the status bar transparent. After each post-resume it schedules a
 * decor-view adjustment on a handler, and onDestroy clears that handler.
 */
package com.fenberen.smart.tuyasdk;

import android.os.Bundle;
import android.os.Handler;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.panel.base.activity.BasePanelReactActivity;
import com.tuya.smart.panel.base.utils.PanelActivityParameterUtil;
import com.tuya.smart.panel.reactnative.delegate.BasePanelReactDelegate;
import com.tuya.smart.panel.reactnative.delegate.IntegratedBundlePanelDelegate;
import com.tuya.smart.panel.reactnative.delegate.SplitBundlePanelDelegate;
import com.tuya.smart.panel.reactnative.utils.PanelProfileUtil;
import com.tuya.smart.panel.reactnative.utils.StatServiceManager;
import com.tuya.smart.panelapi.AbsPanelLifecycleService;
import com.tuya.smart.panelapi.PanelLifecycleListener;
import com.tuya.smart.utils.ToastUtil;
import com.tuyasmart.stencil.utils.PreferencesUtil;

import java.util.List;

/**
 * 智能面板
 *
 */
public class FenberenTYRCTSmartPanelActivity extends BasePanelReactActivity {

    private static final String TAG = "TYRCTSmartPanelActivity";

    private List<PanelLifecycleListener> mLifecycleListeners;
    /**
     * Delay in milliseconds, 3000, before the decor-view adjustment runs after onPostResume.
     */
    private int DELAYTIME =3000;

    private final Handler mHandler = new Handler();

    private String mDevId;
    private long mGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatServiceManager.initLogPage(this);
        mDevId = PanelActivityParameterUtil.getPanelDeviceID(this);
        mGroupId = PanelActivityParameterUtil.getGroupId(this);
        // The listener list is fetched only here. If the service is missing or returns null, the
        // field stays null and the later lifecycle methods skip their loops.
        AbsPanelLifecycleService service = (AbsPanelLifecycleService) MicroContext.getServiceManager()
                .findServiceByInterface(AbsPanelLifecycleService.class.getName());
        if (service != null) {
            mLifecycleListeners = service.getPanelLifecycleListeners();
            if (mLifecycleListeners != null) {
                for (PanelLifecycleListener listener : mLifecycleListeners) {
                    listener.onCreate(mDevId, mGroupId);
                }
            }
        }
        StatusBarUtils.setFitsSystemWindows(this,true);
    }

    @Override
    public void initSystemBarColor() {
        StatusBarUtils.setstatusBarColor(this, R.color.transparent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLifecycleListeners != null) {
            for (PanelLifecycleListener listener : mLifecycleListeners) {
                listener.onResume(mDevId, mGroupId);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLifecycleListeners != null) {
            for (PanelLifecycleListener listener : mLifecycleListeners) {
                listener.onPause(mDevId, mGroupId);
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        LogUtils.d("onPostResume=======");
        // Each post-resume queues another delayed task. Resuming twice within three seconds leaves
        // two pending adjustments.
        mHandler.postDelayed(() -> StatusBarUtils.DecorView(this),DELAYTIME);
    }

    @Override
    protected void onDestroy() {
        // Pending delayed tasks are removed before teardown so none of them runs on a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (mLifecycleListeners != null) {
            for (PanelLifecycleListener listener : mLifecycleListeners) {
                listener.onDestroy(mDevId, mGroupId);
            }
        }
    }

    @Override
    protected boolean isUseCustomTheme() {
        return true;
    }

    @Override
    protected BasePanelReactDelegate createReactActivityDelegate() {
        // The stored debug flag, read with a false default, forces the integrated bundle delegate
        // first. After that, a split launch parameter selects the split delegate, with a toast
        // only under global debug. Every other case uses the integrated delegate.
        if (PreferencesUtil.getBoolean("tyrct_is_rn_debug", false)) {
            return new IntegratedBundlePanelDelegate(this, getMainComponentName());
        }
        if (PanelActivityParameterUtil.isSplit(this)) {
            if (PanelProfileUtil.isGlobalDebug()) {
                ToastUtil.shortToast(this, "split panel");
            }
            return new SplitBundlePanelDelegate(this, getMainComponentName());
        }
        return new IntegratedBundlePanelDelegate(this, getMainComponentName());
    }

    @Override
    protected String getMainComponentName() {
        // Component name passed to whichever delegate createReactActivityDelegate builds.
        return "TYRCTApp";
    }

    @Override
    protected String getPageName() {
        // The page name reported for this screen is the log tag.
        return TAG;
    }
}
