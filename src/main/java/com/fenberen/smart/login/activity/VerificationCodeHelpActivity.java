/*
 * Help screen that shows one of two title and body text pairs about not receiving a verification
 * code, chosen by the verifyType extra. Its back button closes it. Callers open it through start,
 * which puts the type into the intent.
 */
package com.fenberen.smart.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.StatusBarUtils;

public class VerificationCodeHelpActivity extends BaseActivity {

    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private int operationType;

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    protected void initView() {
        setContentView(R.layout.activity_input_valifi_code_help);
        // Binding must come after setContentView so the views exist. It must also come before the
        // setMovementMethod call below, which uses tvContent.
        ButterKnife.bind(this);
        StatusBarUtils.setstatusBarColor(this, R.color.white);
        // Lets a long body text scroll inside the TextView.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra defaults to 0. The value 0 picks one text pair, and every other value,
        // such as the 1 set for phone, picks the other.
        operationType = intent.getIntExtra("verifyType",0);
        if (operationType == 0) {
            tvSubTitle.setText(R.string.c0103);
            tvContent.setText(R.string.c0104);
        } else {
            tvSubTitle.setText(R.string.c0101);
            tvContent.setText(R.string.c0102);
        }
    }

    public static void start(Context context, int verifyType) {
        context.startActivity(new Intent(context, VerificationCodeHelpActivity.class).putExtra("verifyType", verifyType));
    }

    @Override
    public boolean needLogin() {
        return false;
    }

}
