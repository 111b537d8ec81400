/*
 * Shows a screen with a back button and two rows, each row opening a different follow-up screen.
 * onCreate inflates the layout and binds the annotated views. One onClick method receives taps
 * from all three views and dispatches on the clicked view's id.
 */
package com.fenberen.smart.share.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.tuya.smart.family.domainapi.FamilyLogicManager;
import com.tuya.smart.family.domainapi.usecase.IFamilyUseCase;

public class ShareTypeActivity extends BaseActivity {
    private final IFamilyUseCase familyUseCase =
            FamilyLogicManager.newInstance().getFamilyUseCase();


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rl_share_home)
    View rlShareHome;
    @BindView(R.id.rl_share_device)
    View rlShareDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_type);
        // Must follow setContentView, because binding looks up the required ids in the inflated
        // layout and would fail before it exists.
        ButterKnife.bind(this);

    }

    /**
     * All three ids share this handler, so a new clickable view needs its id added both here and
     * as a case below.
     */
    @OnClick({R.id.iv_back,R.id.rl_share_home,R.id.rl_share_device})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }

            case R.id.rl_share_device: {
                ActivityUtils.startActivity(this,new Intent(this, ShareToOtherListActivity.class),0,false);
                break;
            }

            case R.id.rl_share_home: {
                ActivityUtils.startActivity(this,new Intent(this, ShareSelectHomeActivity.class),0,false);
                break;
            }
            // Ids not handled above fall through with no action.
            default: {
                break;
            }
        }

    }


}
