/*
 * Shows one feedback record passed as the serializable "data" extra: the question, and either the
 * reply or a placeholder text. A record whose state is "2" is also reported to the server as read
 * when the screen opens, and the result is only logged. Both the back icon and the system back
 * button start RecordActivity and finish this screen.
 */
package com.fenberen.smart.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.personal.vm.RecordBean;

public class FeedBackDetail extends BaseActivity {

    private ImageView imageViewBack;
    private TextView tvProblem;
    private TextView tvReply;
    private TextView tvTitleReply;
    private RecordBean recordBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_detail);

        imageViewBack = findViewById(R.id.iv_back);
        tvProblem = findViewById(R.id.tv_problem);
        tvReply = findViewById(R.id.tv_reply);
        tvTitleReply = findViewById(R.id.tv_title_reply);

        Intent intent = getIntent();
        // Null when the extra is missing; the code below checks for that before using it.
        recordBean = (RecordBean) intent.getSerializableExtra("data");

        // The read report is sent before the views are filled, and the screen does not wait for
        // its answer.
        if (recordBean != null && "2".equals(recordBean.getState())) {
            upDateRecordInfo(recordBean);
        }
        if (null != recordBean) {
            tvProblem.setText(recordBean.getContent());
            // A null or empty reply hides the reply title and puts the c0345 placeholder string in
            // the reply field.
            if (TextUtils.isEmpty(recordBean.getReply())) {
                tvTitleReply.setVisibility(View.GONE);
                tvReply.setText(mActivity.getResources().getString(R.string.c0345));
            } else {
                tvTitleReply.setVisibility(View.VISIBLE);
                tvReply.setText(recordBean.getReply());
            }
        }
        // Starts RecordActivity instead of only finishing, the same as onBackPressed below.
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, RecordActivity.class));
                finish();
            }
        });


    }

    /**
     * Overrides the default back so it also opens RecordActivity rather than just closing this
     * screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(mActivity, RecordActivity.class));
        finish();
    }

    private void upDateRecordInfo(RecordBean recordBean) {
        // Errors are ignored; on success the response is only logged.
        GRequestManager.getInstance().read(recordBean.getId(), new GResultCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                LogUtils.d("onSuccess===" + s);
                s.equals("true");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
    }


}
