/*
 * Builds the personal-center tab page. It inflates the view binding, sends every row's clicks to
 * one listener, and creates a presenter that fills in the name, nickname and avatar through the
 * IPersonalCenterView setters. On each resume it asks GRequestManager for unread feedback replies
 * to drive the feedback badge. It also listens on EventBus for message-changed events, which set
 * the message-center dot and the category passed on when that row is opened. onCreateView must run
 * before onResume, because both the binding and the presenter are created there; onDestroyView
 * releases what onCreateView set up.
 */
package com.fenberen.smart.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.fenberen.smart.R;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.EventMessageChanged;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.presenter.PersonalCenterFragmentPresenter;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.databinding.FragmentPersonalCenterBinding;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.resp.ResFeedBean;
import com.fenberen.smart.personal.IPersonalCenterView;
import com.fenberen.smart.personal.PersonalNoNetworkActivity;
import com.fenberen.smart.personal.activity.FeedBackDetail;
import com.fenberen.smart.personal.activity.RecordActivity;
import com.fenberen.smart.personal.vm.RecordBean;
import com.lxj.xpopup.XPopup;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view the presenter calls back into and as the single click listener for all rows,
 * dispatching on the clicked view id.
 */
public class PersonalCenterFragment extends BaseFragment implements IPersonalCenterView, View.OnClickListener {

    private static final String TAG = "PersonalCenterFragment";
    FragmentPersonalCenterBinding binding;
    protected PersonalCenterFragmentPresenter mPersonalCenterFragmentPresenter;
    /**
     * Shared instance handed out by newInstance; it is cleared in onDestroy only when the dying
     * fragment is this same object.
     */
    private static PersonalCenterFragment mPersonalCenterFragment;
    /**
     * Unread replies from the last successful feedback listing; it stays null until one arrives
     * and decides where the problem-feedback row leads.
     */
    ResFeedBean.UnreadDTO unreadDTO;

    /**
     * Synchronized on the class, the same lock onDestroy uses, so concurrent callers get one
     * instance and a clear cannot interleave with a create.
     */
    public static synchronized Fragment newInstance() {
        if (mPersonalCenterFragment == null) {
            mPersonalCenterFragment = new PersonalCenterFragment();
        }
        return mPersonalCenterFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentPersonalCenterBinding.inflate(inflater, container, false);
        LinearLayout layoutRoot = binding.getRoot();
        // Order matters: initView needs the binding, and the presenter must exist before onResume
        // calls setPersonalInfo.
        initView();
        hideToolBarView();
        initPresenter();
        registerEventBus();
        return layoutRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so profile edits made in other screens and new feedback replies
        // show when the user comes back.
        mPersonalCenterFragmentPresenter.setPersonalInfo();
        UpMessageState();
    }

    private void initView() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        // Each getter is null-checked first; only users whose phone code is "86" lose the score
        // row, and its click listener is still set below.
        if (user != null && user.getPhoneCode() != null && user.getPhoneCode().equals("86")) {
            binding.rlUserScore.setVisibility(View.GONE);
        }

        binding.rlEditPerson.setOnClickListener(this);
        binding.imageScane.setOnClickListener(this);
        binding.rlShareManage.setOnClickListener(this);
        binding.rlInviteCode.setOnClickListener(this);
        binding.rlFamilyManage.setOnClickListener(this);
        binding.rlMessageCenter.setOnClickListener(this);
        binding.rlThirdSpeaker.setOnClickListener(this);
        binding.rlUserSetting.setOnClickListener(this);
        binding.rlQuestion.setOnClickListener(this);
        binding.rlCommunication.setOnClickListener(this);
        binding.rlUserScore.setOnClickListener(this);
        binding.rlProblemFeedback.setOnClickListener(this);
    }

    private void initPresenter() {
        // The presenter gets the host activity and this view, and reports profile data back
        // through setUserName, setNickName and setUserPic.
        mPersonalCenterFragmentPresenter = new PersonalCenterFragmentPresenter(getActivity(), this);
    }

    @Override
    public void setUserName(String userName) {
        // An empty name falls back to the signed-in user's uid; with no user, the text is left
        // unchanged.
        if (TextUtils.isEmpty(userName)) {
            User user = TuyaHomeSdk.getUserInstance().getUser();
            if (null != user) {
                binding.tvUsername.setText(user.getUid());
                LogUtil.d(TAG, "setUserName() called with: userName = [" + user.getUsername() + "" +
                        "] Uid=" + user.getUid() + " SnsNickname=" + user.getSnsNickname() + "  Email=" + user.getEmail() + " Mobile=" + user.getMobile());
            }

        } else {
            binding.tvUsername.setText(userName);
        }
    }

    @Override
    public void setNickName(String nickName) {
        // An empty nickname shows a prompt string in the same username field instead of a blank.
        if (TextUtils.isEmpty(nickName)) {
            binding.tvUsername.setText(R.string.click_set_neekname);
        } else {
            binding.tvUsername.setText(nickName);
        }
    }

    @Override
    public void setUserPic(String userPic) {
        // An empty URL skips loading and keeps the current image; exceptions are caught, for
        // example requireActivity throwing IllegalStateException when the fragment is not
        // attached.
        if (!TextUtils.isEmpty(userPic)){
            try {
                Glide.with(requireActivity()).load(userPic).placeholder(R.mipmap.icon_default_user_icon).into(binding.ivHeadPhoto);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests only when there is a user with a non-null username; errors are ignored, so the
     * previous unreadDTO and dot count stay.
     */
    public void UpMessageState() {

        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user != null) {
            if (user.getUsername() != null) {
                String userAccountName = user.getUsername();
                GRequestManager.getInstance().getFeedBackListing(userAccountName, new GResultCallBack<ResFeedBean>() {
                    @Override
                    public void onSuccess(ResFeedBean resFeedBeanList) {
                        // A response without unread data leaves the badge and unreadDTO as they
                        // were.
                        if (resFeedBeanList.getUnread() != null) {
                            unreadDTO = resFeedBeanList.getUnread();

                            binding.rlProblemFeedback.setItemTvDotCount(resFeedBeanList.getUnread().getCount());
                        }

                    }

                    @Override
                    public void onError(String code, String error) {
                    }
                });
            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter and event subscription that onCreateView created, pairing the two
        // lifecycle calls.
        mPersonalCenterFragmentPresenter.onDestroy();
        unregisterEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Comparing with this keeps a newer instance, already created by newInstance, from being
        // cleared.
        synchronized (PersonalCenterFragment.class) {
            if (mPersonalCenterFragment == this) {
                mPersonalCenterFragment = null;
            }
        }
    }


    /**
     * Message category from the last EventMessageChanged, -1 until one arrives, passed to
     * gotoMessageCenterActivity.
     */
    private int category = -1;

    /**
     * MAIN thread mode lets the handler touch views directly; the payload must be a Boolean for
     * the cast to succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessageChanged eventMessageChanged) {
        boolean isNew = (boolean) eventMessageChanged.getPayload();
        binding.rlMessageCenter.showMessageTip(isNew);
        category = eventMessageChanged.getType();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d(TAG, "setUserVisibleHint() called with: isVisibleToUser = [" + isVisibleToUser + "]");
        // Each time the page becomes visible, requestMessageNew() is called to ask for the newest
        // message state.
        if (isVisibleToUser) {
            FenberenHelper.getInstance().requestMessageNew();
        }
    }

    @Override
    public void onClick(View v) {
        // A click is handled only when ClickCheck.isFastClick() returns true; otherwise it is
        // dropped.
        if (!ClickCheck.isFastClick()) {
            return;
        }
        // Built before the switch, this intent is used only by the two offline branches;
        // CLASS_DEST tells the no-network screen which page was requested.
        Intent intent = new Intent(getActivity(), PersonalNoNetworkActivity.class);

        switch (v.getId()) {
            case R.id.rl_edit_person:
                mPersonalCenterFragmentPresenter.gotoPersonalInfoActivity();
                break;
            case R.id.image_scane:
                UrlRouter.execute(UrlRouter.makeBuilder(getActivity(), "scan"));
                break;
            case R.id.rl_family_manage:
                mPersonalCenterFragmentPresenter.gotoFamilyManage();
                break;
            case R.id.rl_share_manage:
                mPersonalCenterFragmentPresenter.gotoShareManage();
                break;
            case R.id.rl_invite_code:
                mPersonalCenterFragmentPresenter.gotoInviteCodePage();
                break;
            case R.id.rl_message_center:
                // With no network, the no-network screen opens marked "messageCenter", and return
                // skips the presenter call.
                if (!NetUtil.checkNet(getContext())) {
                    intent.putExtra(Constant.CLASS_DEST, "messageCenter");
                    ActivityUtils.startActivity(getActivity(), intent, 0, false);
                    return;
                }
                mPersonalCenterFragmentPresenter.gotoMessageCenterActivity(category);
                break;
            case R.id.rl_third_speaker:
                mPersonalCenterFragmentPresenter.gotoThirdSpeakersActivity();
                break;
            case R.id.rl_communication:
                mPersonalCenterFragmentPresenter.gotoCommunication();
                break;

            case R.id.rl_question:
                // Same offline handling as the message center, marked "helpCenter".
                if (!NetUtil.checkNet(getContext())) {
                    intent.putExtra(Constant.CLASS_DEST, "helpCenter");
                    ActivityUtils.startActivity(getActivity(), intent, 0, false);
                    return;
                }
                mPersonalCenterFragmentPresenter.gotoFeedBackActivity();
                break;
            case R.id.rl_user_setting:
                mPersonalCenterFragmentPresenter.gotoPersonalSettingActivity();
                break;


            case R.id.rl_user_score:
                LogUtils.d("rl_user_score=======");
                showUserScorePop(getActivity());
                break;

            case R.id.rl_problem_feedback:
                // A single unread reply opens its detail directly, otherwise the full record list
                if (unreadDTO != null) {
                    // Exactly one unread reply opens its detail, built from list element 0 with
                    // state "2", so the list must hold an entry when count is 1; a count of 3 goes
                    // to RecordActivity instead.
                    if (unreadDTO.getCount() == 1) {
                        RecordBean recordBean = new RecordBean();
                        recordBean.setState("2");
                        recordBean.setId(unreadDTO.getList().get(0).getId());
                        recordBean.setReply(unreadDTO.getList().get(0).getReply());
                        recordBean.setContent(unreadDTO.getList().get(0).getProblem());
                        recordBean.setDate(unreadDTO.getList().get(0).getProblemTime());
                        Intent feedBackIntent = new Intent(getContext(), FeedBackDetail.class);
                        feedBackIntent.putExtra("data", recordBean);
                        ActivityUtils.startActivity(getActivity(), feedBackIntent, 0, false);
                    }else {
                        Intent feedBackIntent = new Intent(getActivity(), RecordActivity.class);
                        ActivityUtils.startActivity(getActivity(), feedBackIntent, 0, false);
                    }
                }else {
                    Intent feedBackIntent = new Intent(getActivity(), RecordActivity.class);
                    ActivityUtils.startActivity(getActivity(), feedBackIntent, 0, false);
                }

                break;

        }
    }

    private void showUserScorePop(Context context) {
        // Shows ScorePop in an XPopup, then reports mine_score_diagram with is_manual set to "1".
        new XPopup.Builder(context).asCustom(new ScorePop(context, null)).show();
        DataReportUtils.getInstance().report(FireBaseEvent.mine_score_diagram, "is_manual", "1");

    }
}
