/*
 * Lists the signed-in user's feedback records and lets the user open one, write a new one, or
 * reach the help center. Each onResume reloads the list from GRequestManager. The server's unread,
 * processing and read groups are flattened into recordBeans with state codes "2", "1" and "3", and
 * an empty-state view is shown or hidden to match. Tapping a child view in a row opens
 * FeedBackDetail with that record. For an unread record it also asks the server to mark it read,
 * and a "true" reply sets the matching row to "3" in place.
 */
package com.fenberen.smart.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.view.ItemDecoration;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.resp.ResFeedBean;
import com.fenberen.smart.personal.adapter.RecordAdapter;
import com.fenberen.smart.personal.vm.RecordBean;
import com.tuya.smart.android.user.api.IQurryDomainCallback;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.uispecs.component.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecordActivity extends BaseActivity {

    private RecyclerView recyclerView;
    /**
     * Backing list for the adapter. getData clears it and refills it on every reload instead of
     * replacing it.
     */
    private List<RecordBean> recordBeans = new ArrayList<>();
    private RecordAdapter mRecordAdapter;
    private ImageView mImageViewBack;
    private ImageView mImageViewAdd;
    private RelativeLayout mEmpty;
    private TextView tvCommonProblem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mImageViewBack = findViewById(R.id.iv_back);
        mImageViewAdd = findViewById(R.id.iv_add);
        mEmpty =  findViewById(R.id.rl_empty);
        tvCommonProblem =  findViewById(R.id.tv_common_problem);

        mRecordAdapter = new RecordAdapter(R.layout.item_feedback_record, recordBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mRecordAdapter);
        // dp2px turns the dp values into pixels for the current screen density before they reach
        // the decoration.
        recyclerView.addItemDecoration(new ItemDecoration(DisplayUtil.dp2px(mActivity,16), DisplayUtil.dp2px(mActivity,16), DisplayUtil.dp2px(mActivity,12)));

        // Only clicks on registered child views inside a row reach this listener. The position is
        // the adapter index of that row.
        mRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                 Intent intent = new Intent(mActivity, FeedBackDetail.class);
                 RecordBean data = mRecordAdapter.getData().get(position);
                 // An unread reply ("2") is marked read on the server in the background. The
                 // detail screen opens right away whatever the request returns.
                 if(data.getState().equals("2")){
                     upDateRecordInfo(data,position);
                }

                // The whole record travels to FeedBackDetail under the "data" key.
                intent.putExtra("data",data);
                ActivityUtils.startActivity(mActivity,intent,0,true);
            }
        });
        mImageViewBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mImageViewAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ScoreActivity.class);
                ActivityUtils.startActivity(mActivity,intent,0,false);
            }
        });
        tvCommonProblem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The help center opens only when ClickCheck.isFastClick() returns true. The
                // domain string returned is not used; only a successful query triggers the
                // "helpCenter" route, and an error is shown.
                if(ClickCheck.isFastClick()){
                    // Asks the Tuya user SDK for the domain registered under the "help_center"
                    // business code and "main_page" key.
                    TuyaHomeSdk.getUserInstance().queryDomainByBizCodeAndKey("help_center", "main_page", new IQurryDomainCallback() {
                        @Override
                        public void onSuccess(String s) {
                            UrlRouter.execute(UrlRouter.makeBuilder(RecordActivity.this, "helpCenter"));
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            ToastUtils.showToast(RecordActivity.this, errorMsg);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume means that returning from FeedBackDetail or ScoreActivity
        // shows the latest records, including a newly submitted one.
        getData();
        super.onResume();
    }

    /**
     * The row is found again by id, not by index, because the list may be refetched or reordered
     * between the request and its reply.
     */
    private void upDateRecordInfo(RecordBean record, int positon) {
        GRequestManager.getInstance().read(record.getId(), new GResultCallBack<String>() {

            @Override
            public void onSuccess(String data) {
                LogUtils.d("onSuccess==="+data);
                // Only the exact reply "true" changes the row. Any other reply leaves its state as
                // it was.
                if(data.equals("true")){
                    List<RecordBean> list = mRecordAdapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        // Objects.equals also matches two null ids. The break means only the first
                        // row with that id is updated.
                        if (Objects.equals(list.get(i).getId(), record.getId())) {
                            list.get(i).setState("3");
                            // Only the changed row is redrawn, so the rest of the list keeps its
                            // scroll position and views.
                            mRecordAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }

    private void getData() {
        LogUtils.d("submit onSuccess getData");
        // The username of the current Tuya user is the key the feedback list is requested by.
        String username = TuyaHomeSdk.getUserInstance().getUser().getUsername();
        GRequestManager.getInstance().getFeedBackListing(username, new GResultCallBack<ResFeedBean>() {
            @Override
            public void onSuccess(ResFeedBean resFeedBean) {
                LogUtils.d("submit onSuccess");
                // Old rows are dropped only once a reply arrives. A failed request leaves the
                // previous list on screen.
                recordBeans.clear();
                JSON.toJSONString(resFeedBean);
                ResFeedBean.ProcessingDTO processing = resFeedBean.getProcessing();
                ResFeedBean.ReadDTO read = resFeedBean.getRead();
                ResFeedBean.UnreadDTO unread = resFeedBean.getUnread();

                // States: "1" processing, "2" unread reply, "3" read
                for (int i = 0; i < unread.getList().size(); i++) {
                    ResFeedBean.UnreadDTO.ListDTO listDTO = unread.getList().get(i);
                    RecordBean recordBean = new RecordBean();
                    recordBean.setDate(listDTO.getProblemTime());
                    recordBean.setContent(listDTO.getProblem());
                    recordBean.setReply(listDTO.getReply());
                    recordBean.setId(listDTO.getId());
                    recordBean.setState("2");
                    recordBeans.add(recordBean);
                }

                for (int i = 0; i < processing.getList().size(); i++) {
                    ResFeedBean.ProcessingDTO.ListDTO listDTO = processing.getList().get(i);
                    RecordBean recordBean = new RecordBean();
                    recordBean.setDate(listDTO.getProblemTime());
                    recordBean.setContent(listDTO.getProblem());
                    recordBean.setReply(listDTO.getReply());
                    recordBean.setId(listDTO.getId());
                    recordBean.setState("1");
                    recordBeans.add(recordBean);
                }

                for (int i = 0; i < read.getList().size(); i++) {
                    ResFeedBean.ReadDTO.ListDTO listDTO = read.getList().get(i);
                    RecordBean recordBean = new RecordBean();
                    recordBean.setDate(listDTO.getProblemTime());
                    recordBean.setContent(listDTO.getProblem());
                    recordBean.setReply(listDTO.getReply());
                    recordBean.setId(listDTO.getId());
                    recordBean.setState("3");
                    recordBeans.add(recordBean);
                }
                // With rows present, setNewData hands the filled list to the adapter and the empty
                // view is hidden. With none, the adapter is told its data changed so the cleared
                // rows disappear, and the empty view is shown.
                if(recordBeans.size() > 0){
                    mRecordAdapter.setNewData(recordBeans);
                    mEmpty.setVisibility(View.GONE);
                    LogUtils.d("-----1");
                } else {
                    mRecordAdapter.notifyDataSetChanged();
                    mEmpty.setVisibility(View.VISIBLE);
                    LogUtils.d("-----2");
                }
            }

            @Override
            public void onError(String s, String s1) {
                LogUtils.d("submit onError");
            }
        });
    }
}
