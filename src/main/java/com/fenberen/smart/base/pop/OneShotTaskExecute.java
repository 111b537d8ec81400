package com.fenberen.smart.base.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.adpater.PopDeviceAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The device pop-up of a running scene (pop_device): its name and one row per task, which the
 * caller marks through getPopDeviceAdapter as the devices report; OK closes it.
 */
public class OneShotTaskExecute extends CenterPopupView {
    private final SceneBean mSceneBean;
    private final PopDeviceAdapter mPopDeviceAdapter;

    public OneShotTaskExecute(@NonNull Context context, SceneBean sceneBean) {
        super(context);
        mSceneBean = sceneBean;
        mPopDeviceAdapter = new PopDeviceAdapter(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_device;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvName = findViewById(R.id.tv_title);
        tvName.setText(mSceneBean.getName());
        RecyclerView recyclerView = findViewById(R.id.device_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mPopDeviceAdapter);
        mPopDeviceAdapter.setSceneTask(filterDelay(mSceneBean.getActions()));
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }

    public PopDeviceAdapter getPopDeviceAdapter() {
        return mPopDeviceAdapter;
    }

    /**
     * Delay tasks are not listed; the number of delays so far is written onto the following tasks,
     * as the home tab's own device pop-up does.
     */
    private List<SceneTask> filterDelay(List<SceneTask> actions) {
        List<SceneTask> tasks = new ArrayList<>(actions);
        Iterator<SceneTask> iterator = tasks.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            SceneTask action = iterator.next();
            if (action.getActionExecutor().equals("delay")) {
                iterator.remove();
                count++;
            }
            if (count > 0) {
                action.setDevIcon(count + "");
            }
        }
        return tasks;
    }
}
