/*
 * Builds a device picker screen in code: a loading bar, a list of device rows and a save button,
 * with StandardSigMeshPresenter loading and saving through the IStandardGroupListView callbacks.
 * The adapter's rows are the only state the two share: each row's checked flag, flipped by taps,
 * splits the list into the added and not-added devices the presenter reads back. Saving branches
 * on the presenter's group mode, and in CREATE mode a name is asked for first.
 */
package com.tuya.smart.group.activity.grouplist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.group.R;
import com.tuya.smart.group.adapter.StandardSigMeshAdapter;
import com.tuya.smart.group.bean.GroupDeviceDetailBean;
import com.tuya.smart.group.mvp.contract.view.IStandardGroupListView;
import com.tuya.smart.group.mvp.presenter.standard.StandardSigMeshPresenter;
import com.tuya.smart.group.utils.GroupEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.utils.ToastUtil;
import com.tuyasmart.stencil.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the devices of a group. A tap ticks or unticks a device; save creates the group under the
 * name the user gives, or saves the changed membership of the group being edited.
 */
public class GroupDeviceListActivity extends BaseActivity implements IStandardGroupListView {

    private static final String TAG = "GroupDeviceListActivity";

    private StandardSigMeshAdapter mAdapter;
    private StandardSigMeshPresenter mPresenter;
    private ProgressBar mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mLoading = new ProgressBar(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StandardSigMeshAdapter(this, new ArrayList<>());
        // Each tap flips only the tapped row's flag, then redraws the whole list; no request is
        // sent until save.
        mAdapter.setOnItemClickListener(bean -> {
            bean.setChecked(!bean.isChecked());
            mAdapter.notifyDataSetChanged();
            // The listener is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        list.setAdapter(mAdapter);
        Button save = new Button(this);
        save.setText(R.string.save);
        save.setOnClickListener(v -> save());
        root.addView(mLoading);
        // Height 0 with weight 1 lets the list fill whatever space the loading bar and the button
        // leave.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(save);
        setContentView(root);
        initToolbar();
        // Created last, once mAdapter and mLoading exist, since the view methods below use both.
        mPresenter = new StandardSigMeshPresenter(this, this);
    }

    private void save() {
        // Any mode other than CREATE, such as editing an existing group, saves at once without
        // asking for a name.
        if (mPresenter.getGroupMode() != GroupEnum.CREATE) {
            mPresenter.saveGroup();
            return;
        }
        FamilyDialogUtils.simpleInputDialog(this, getString(R.string.group_rename_dialog_title), "",
                getString(R.string.group_add_default_name, deviceName()), getString(R.string.ty_cancel), getString(R.string.save),
                new FamilyDialogUtils.InputDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public boolean onConfirm(String content) {
                        // A blank name shows a toast and creates nothing.
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.shortToast(GroupDeviceListActivity.this, R.string.group_add_name_empty);
                            return true;
                        }
                        mPresenter.createGroup(content);
                        return false;
                    }
                });
    }

    /** The name of the device the page was opened from, for the default group name. */
    private String deviceName() {
        String devId = getIntent().getStringExtra("devId");
        // A missing devId or an unknown device both give an empty name, so the default group name
        // is built with "".
        DeviceBean device = devId == null ? null : TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        return device == null ? "" : device.getName();
    }

    /**
     * Splits the rows by checked flag, so each row lands in exactly one of the two lists; an empty
     * adapter gives two empty lists.
     */
    private List<GroupDeviceDetailBean> rows(boolean checked) {
        List<GroupDeviceDetailBean> rows = new ArrayList<>();
        for (GroupDeviceDetailBean bean : mAdapter.getData()) {
            if (bean.isChecked() == checked) {
                rows.add(bean);
            }
        }
        return rows;
    }

    @Override
    public List<GroupDeviceDetailBean> getAddedDeviceList() {
        return rows(true);
    }

    @Override
    public List<GroupDeviceDetailBean> getNotAddDeviceList() {
        return rows(false);
    }

    @Override
    public void updateDeviceList(List<GroupDeviceDetailBean> list) {
        // The adapter gets its own copy, so later changes to the presenter's list don't reach the
        // rows shown.
        mAdapter.setDataList(new ArrayList<>(list));
    }

    @Override
    public void setGroupTitle(String title) {
        setTitle(title);
    }

    @Override
    public void loadStart() {
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadFinish() {
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown.
        mPresenter.onDestroy();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }
}
