/*
 * Shows a three-column grid of voice-assistant integrations and starts an account binding when a
 * tile is tapped. onCreate injects views through ButterKnife and then builds the grid. getData
 * fixes the tile order, and the click listener relies on that order, mapping position 0 to the
 * Alexa flow and 1 to the Google flow. Each flow shows a loading indicator and passes the current
 * home id as a string to Tuya's social-login bind manager. It hides the indicator when either
 * callback arrives and shows the error text as a toast on failure.
 */
package com.fenberen.smart.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.bean.ItemBean;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.widget.DeviceGridItemDecoration;
import com.fenberen.smart.device.adapter.ThirdSpeakerAdapter;
import com.tuya.smart.bind.TuyaSocialLoginBindManager;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ThirdSpeakersActivity extends BaseActivity {
    private static final String TAG = "ThirdSpeakersActivity";


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    ThirdSpeakerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_third_speakers);
        // Injection must come before initView, because initView uses recyclerView, which
        // ButterKnife fills from the layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.addItemDecoration(new DeviceGridItemDecoration());

        adapter = new ThirdSpeakerAdapter(R.layout.item_speaker_content, getData());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap leads to a bind call only when ClickCheck.isFastClick() returns true.
                if(ClickCheck.isFastClick()){
                    // Positions follow the order built in getData: 0 is Alexa and 1 is Google. Any
                    // other position does nothing.
                    switch (position){
                        case 0:
                            bindAlexa();
                            break;
                        case 1:
                            bindGoogle();
                            break;
                    }
                }
            }
        });

    }

    private void bindGoogle() {
        ProgressUtil.showLoading(this, "");
        // The current home id is converted to a string because the bind call takes the home id as
        // text.
        TuyaSocialLoginBindManager.Companion.getInstance().googleBind(mActivity, String.valueOf(FenberenHelper.getInstance().getCurrentHomeId()), new ITuyaResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                ProgressUtil.hideLoading();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The server's error message is shown as-is. The loading indicator is hidden on
                // both outcomes, so it never stays up after a reply.
                ToastUtils.showToast(mActivity,errorMsg);
                ProgressUtil.hideLoading();
            }
        });
    }

    private List<ItemBean> getData() {
        List<ItemBean> datas = new ArrayList<>();
        // The order of these entries sets the tile positions that the click listener switches on.
        // Reordering them changes which flow each tile starts.
        datas.add(new ItemBean( R.mipmap.me_third_party_alexa,"Alexa"));
        datas.add(new ItemBean( R.mipmap.me_third_party_google,"Google\nAssistant"));
        return datas;
    }

    private void bindAlexa() {
        ProgressUtil.showLoading(this, "");
        TuyaSocialLoginBindManager.Companion.getInstance().alexaBind(mActivity, String.valueOf(FenberenHelper.getInstance().getCurrentHomeId()), new ITuyaResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                ProgressUtil.hideLoading();
            }

            @Override
            public void onError(String s, String s1) {
                ToastUtils.showToast(mActivity,s1);
                ProgressUtil.hideLoading();
            }
        });
    }

    /**
     * ButterKnife wires this no-argument handler to the back icon, so tapping it closes the
     * screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
