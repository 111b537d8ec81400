/*
 * Shows a two-level industry picker with level-one categories in a vertical list on the left and
 * their level-two entries in a two-column grid on the right. Both come from the industry.json
 * asset, parsed with Gson. The entry whose id matches the "selectedId" intent extra starts out
 * marked. The adapters and this activity share the same bean objects, so selection flags set here
 * show up after a notify. When Save is tapped, the chosen id is sent as "profession" together with
 * the user's uid; on success the activity returns it as the "selectedId" result extra and closes.
 */
package com.fenberen.smart.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.adapter.IndustryLeftAdapter;
import com.fenberen.smart.base.activity.adapter.IndustryListRightAdapter;
import com.fenberen.smart.base.activity.adapter.LevelOneBean;
import com.fenberen.smart.base.activity.adapter.LevelTwoBean;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The left adapter also gets this activity as its callback, so clicks from both lists come back
 * through leftClick and rightClick.
 */
public class PersonalSelectIndustryActivity extends BaseActivity implements IndustryListRightAdapter.IHandClickCallBack {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_config_all_dms_rv_left)
    RecyclerView rvConfigAllDmsRvLeft;
    @BindView(R.id.rv_config_all_dms_rv_right)
    RecyclerView rvConfigAllDmsRvRight;
    /**
     * Backing list of the left adapter, filled in place; replacing the object would detach it from
     * the adapter.
     */
    private ArrayList<LevelOneBean> mLevel1Names;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private IndustryLeftAdapter activatorAllHandLeftAdapter;
    private IndustryListRightAdapter activatorAllHandRightAdapter;


    private ArrayList<LevelTwoBean> rightDataList;
    private GridLayoutManager gridLayoutManager;

    /**
     * Id of the chosen level-two entry; initViews overwrites it with the intent extra, which is
     * null when the extra is absent.
     */
    private String selectedId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Soft input mode is set before super.onCreate and before the layout is attached.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_select_industry);
        // Views must be bound before initViews, which uses them.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // With no extra this is null; equalsIgnoreCase(null) returns false, so nothing is
        // preselected.
        selectedId = getIntent().getStringExtra("selectedId");
        mLevel1Names = new ArrayList<>();
        rightDataList = new ArrayList<>();
        activatorAllHandLeftAdapter = new IndustryLeftAdapter(this, mLevel1Names, this);
        activatorAllHandRightAdapter = new IndustryListRightAdapter(rightDataList, this);
        gridLayoutManager = new GridLayoutManager(mActivity, 2);
        rvConfigAllDmsRvLeft.setLayoutManager(new LinearLayoutManager(mActivity));
        rvConfigAllDmsRvRight.setLayoutManager(gridLayoutManager);
        rvConfigAllDmsRvLeft.setAdapter(activatorAllHandLeftAdapter);
        rvConfigAllDmsRvRight.setAdapter(activatorAllHandRightAdapter);
        String industryString = getJson("industry.json", this);
        // The JSON root is an array of level-one beans, each holding its level-two list.
        Type type = new TypeToken<ArrayList<LevelOneBean>>() {
        }.getType();
        List<LevelOneBean> list = new Gson().fromJson(industryString, type);
        mLevel1Names.addAll(list);
        // Adds one default-constructed category after the parsed ones, so the left list has one
        // more row than the file.
        LevelOneBean levelOneBean = new LevelOneBean();
        mLevel1Names.add(levelOneBean);
        // Marks every level-two entry whose id matches selectedId ignoring case (for example "a1"
        // matches "A1"); entries with a null id are skipped so that getId() is never dereferenced.
        for (int i = 0; i < mLevel1Names.size(); i++) {
            for (int j = 0; j < mLevel1Names.get(i).getLevel2List().size(); j++) {
                if (mLevel1Names.get(i).getLevel2List().get(j).getId() != null) {
                    if (mLevel1Names.get(i).getLevel2List().get(j).getId().equalsIgnoreCase(selectedId)) {
                        mLevel1Names.get(i).getLevel2List().get(j).setSelected(true);
                    }
                }
            }
        }

        activatorAllHandLeftAdapter.notifyDataSetChanged();
        // The grid opens on the first parsed category, so the file must contain at least one.
        activatorAllHandRightAdapter.setNewData(list.get(0).getLevel2List());
    }

    @Override
    public void leftClick(int position) {
        // Passes the category's own list, so flags set by rightClick are still there when the user
        // switches back.
        activatorAllHandRightAdapter.setNewData(mLevel1Names.get(position).getLevel2List());
        activatorAllHandLeftAdapter.setCheckedPosition(position);
    }

    @Override
    public void rightClick(LevelTwoBean levelTwoBean) {
        // Clears the flag in all categories, not only the visible one, so at most one entry is
        // selected.
        for (int i = 0; i < mLevel1Names.size(); i++) {
            for (int j = 0; j < mLevel1Names.get(i).getLevel2List().size(); j++) {
                mLevel1Names.get(i).getLevel2List().get(j).setSelected(false);
            }
        }
        levelTwoBean.setSelected(true);
        selectedId = levelTwoBean.getId();
        activatorAllHandRightAdapter.notifyDataSetChanged();
        // Save becomes usable only after an entry has been chosen.
        tvSave.setEnabled(true);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.tv_save)
    public void onClick2() {
        User userBean = TuyaHomeSdk.getUserInstance().getUser();
        // With no signed-in user, the tap does nothing and no loading dialog appears.
        if (userBean == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("profession", selectedId);
        params.put("uid", userBean.getUid());
        // The loading dialog is hidden in both the success and the error callbacks.
        ProgressUtil.showLoading(mActivity, "");
        GRequestManager.getInstance().editPersonalData(params, new GResultCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                ProgressUtil.hideLoading();
                // The launching intent is reused as the result, with the chosen id added to it.
                Intent intent = getIntent();
                intent.putExtra("selectedId", selectedId);
                PersonalSelectIndustryActivity.this.setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(String errorCode, String error) {
                // On error the screen stays open with the choice kept, so the user can tap Save
                // again.
                ToastUtils.showToast(mActivity, error);
                ProgressUtil.hideLoading();
            }
        });
    }


    /**
     * Reads an asset line by line and joins the lines with no separators, which is harmless for
     * JSON; on IOException it prints the trace and returns whatever was read, possibly "". The
     * reader is closed by try-with-resources.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
