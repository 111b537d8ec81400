/*
 * Shows a popup attached to an anchor view that lists homes, marks the current one and can show a
 * row that opens home management. The second constructor filters the given homes into the list the
 * adapter binds and records where the helper's current home lands in that list. onCreate wires the
 * recycler view to the inner adapter and scrolls to that index shortly afterwards. Tapping a row
 * dismisses the popup and hands the row's HomeBean to the registered HomeItemClickListener. The
 * settings of that constructor (showManger, currentHomeId) drive the popup height, the padding,
 * the visibility of the manager row and how each row is drawn.
 */
package com.fenberen.smart.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.SmartDivider;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Note: 带有列表的自定义弹窗
 *
 */
@SuppressLint("ViewConstructor")
public class HomeListView extends AttachPopupView {
    RecyclerView recyclerView;

    String[] data;
    int[] iconIds;
    protected int contentGravity = Gravity.CENTER;

    protected int bindLayoutId;
    protected int bindItemLayoutId;
    private Context mContext;

    private long currentHomeId;
    /**
     * The adapter binds this exact list instance. The first constructor replaces it with the
     * caller's list. The second one refills the initial empty list with copies of the references.
     */
    private List<HomeBean> homeBeans = new ArrayList<>();
    private BaseQuickAdapter<HomeBean, BaseViewHolder> baseQuickAdapter;
    private OnSelectListener selectListener;
    private boolean showManger;
    /**
     * This is the row to scroll to when the popup opens. It stays 0 when no kept home matches the
     * helper's current home.
     */
    private int mCurrentPosition = 0;

    /**
     * This constructor keeps showManger false and currentHomeId 0, and it applies no status
     * filter.
     */
    public HomeListView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId, List<HomeBean> homeBeans) {
        super(context);
        this.homeBeans = homeBeans;
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        this.mContext = context;
        addInnerContent();
    }

    /**
     * Homes with status 3 are always dropped, and status 1 is kept only when show is true. For
     * example, statuses [1, 2, 3] give two rows with show=true and one row (status 2) with
     * show=false.
     */
    public HomeListView(@NonNull Context context, List<HomeBean> homeBeans, boolean show, long currentHomeId) {
        super(context);
        this.currentHomeId = currentHomeId;
        this.homeBeans.clear();
        if (homeBeans != null) {
            for (int i = 0; i < homeBeans.size(); i++) {
                if (homeBeans.get(i).getHomeStatus() != 3) {
                    if (show) {
                        this.homeBeans.add(homeBeans.get(i));
                        if (homeBeans.get(i) != null) {
                            if (homeBeans.get(i).getHomeId() == FenberenHelper.getInstance().getCurrentHomeBean().getHomeId()) {
                                // The position is the index in this.homeBeans, the list that is shown.
                                mCurrentPosition = this.homeBeans.size() - 1;
                                LogUtils.d("mCurrentPosition=="+mCurrentPosition);
                            }
                        }
                    } else {
                        if (homeBeans.get(i).getHomeStatus() != 1) {
                            this.homeBeans.add(homeBeans.get(i));
                            if (homeBeans.get(i) != null) {
                                if (homeBeans.get(i).getHomeId() == FenberenHelper.getInstance().getCurrentHomeBean().getHomeId()) {
                                    mCurrentPosition = this.homeBeans.size() - 1;
                                    LogUtils.d("mCurrentPosition=="+mCurrentPosition);
                                }
                            }

                        }

                    }

                }
            }
        }
        this.mContext = context;
        this.showManger = show;
        addInnerContent();
    }

    private HomeItemClickListener mHomeItemClickListener;

    public void setHomeItemClickListener(HomeItemClickListener expandAdapterItemClickListener) {
        mHomeItemClickListener = expandAdapterItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        // A value of 0 picks the default layout. The second constructor never sets bindLayoutId,
        // so it always gets the default.
        return bindLayoutId == 0 ? R.layout._xpopup_home_impl_list : bindLayoutId;
    }

    @Override
    protected int getMaxHeight() {
        // The popup is allowed more height (the dp_350 dimension) when the manager row is shown,
        // and the dp_295 dimension without it.
        return (int) (showManger ? mContext.getResources().getDimension(R.dimen.dp_350) : mContext.getResources().getDimension(R.dimen.dp_295));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);

        // Without manager mode the divider line and the manager row are hidden, and the container
        // gets a 12dp bottom padding in place of that row.
        if (!showManger) {
            findViewById(R.id.line).setVisibility(GONE);
            findViewById(R.id.fl_home_manager).setVisibility(GONE);
        }
        int bottomPadding = (int) this.mContext.getResources().getDimension(R.dimen.dp_12);
        findViewById(R.id.ll_container).setPadding(0, 0, 0, showManger ? 0 : bottomPadding);
        // This opens the "family_manage" route and then closes the popup.
        findViewById(R.id.fl_home_manager).setOnClickListener(v -> {
            UrlRouter.execute(UrlRouter.makeBuilder(mContext, "family_manage"));
            dismiss();
        });

        // A layout manager is only set here for a custom layout. With the default layout, the
        // recycler view must already have one, because the delayed scroll calls requireNonNull on
        // it.
        if (bindLayoutId != 0) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
        }

        baseQuickAdapter = new HomeBaseQuickAdapter(R.layout.fragment_home_item, homeBeans);
        ((HomeBaseQuickAdapter) baseQuickAdapter).setShowManager(showManger);
        recyclerView.setAdapter(baseQuickAdapter);
        // The tapped home is read from the tag that convert stores on cl_item, not looked up by
        // position. The popup stays open when no HomeItemClickListener is set.
        baseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getTag() instanceof HomeBean) {
                HomeBean select = (HomeBean) view.getTag();
                if (mHomeItemClickListener != null) {
                    dismiss();
                    mHomeItemClickListener.onItemClick(select);
                }
            }
        });
        SmartDivider divider = new SmartDivider(getContext(), LinearLayoutManager.VERTICAL);
        // This is a transparent rectangle 0.5dp high, so the divider adds only a gap between rows
        // and draws no visible line.
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setShape(GradientDrawable.RECTANGLE);
        shapeDrawable.setColor(getResources().getColor(R.color.transparent));
        shapeDrawable.setSize(10, XPopupUtils.dp2px(getContext(), 0.5f));
        divider.setDrawable(shapeDrawable);
        recyclerView.addItemDecoration(divider);
        // The scroll is posted 50 ms later instead of running inside onCreate, once the adapter
        // has been attached.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Objects.requireNonNull(recyclerView.getLayoutManager()).scrollToPosition(mCurrentPosition);
            }
        }, 50);
    }

    /**
     * Both theme branches cast the recycler view to VerticalRecyclerView to set its divider
     * colour.
     */
    protected void applyTheme() {
        //如果绑定了自定义布局，则不执行主题的逻辑
        if (bindLayoutId == 0) {
            if (popupInfo.isDarkTheme) applyDarkTheme();
            else applyLightTheme();
        }
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(true);
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(false);
    }

    public HomeListView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public HomeListView setContentGravity(int g) {
        contentGravity = g;
        return this;
    }

    public HomeListView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public int getAnimationDuration() {
        // The show and dismiss animations run for 100 ms.
        return 100;
    }

    /**
     * Draws one home per row. It highlights the row whose id equals the currentHomeId given to the
     * constructor. The helper's current home id only appears in the log line.
     */
    class HomeBaseQuickAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {

        public HomeBaseQuickAdapter(int layoutResId, @Nullable List<HomeBean> data) {
            super(layoutResId, data);
        }

        private boolean showManager;

        public boolean isShowManager() {
            return showManager;
        }

        public void setShowManager(boolean showManager) {
            this.showManager = showManager;
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeBean homeBean) {
            int layoutPosition = helper.getLayoutPosition();
            helper.setText(R.id.tv_room_name, homeBean.getName());
            TextView tvRoomName = (TextView) helper.getView(R.id.tv_room_name);
            LogUtil.d(TAG, "convert() called with: currentHomeId = [" + FenberenHelper.getInstance().getCurrentHomeId() + "], homeBean.getHomeId() = [" + homeBean.getHomeId() + "]");
            if (currentHomeId == homeBean.getHomeId()) {
                tvRoomName.setTypeface(Typeface.DEFAULT_BOLD);
                // The highlighted row gets the rounded-top green drawable only at position 0,
                // where it meets the popup's top edge. At any other position it gets a flat tint.
                if (layoutPosition == 0) {
                    helper.setBackgroundRes(R.id.cl_item, R.drawable.bg_top_green_shape_16dp);
                } else {
                    helper.setBackgroundColor(R.id.cl_item, mContext.getResources().getColor(R.color.color_0507C160));
                }
                helper.setVisible(R.id.iv_home_select, true);
                helper.setTextColor(R.id.tv_room_name, mContext.getResources().getColor(R.color.colorAccent));
            } else {
                tvRoomName.setTypeface(Typeface.DEFAULT);
                helper.setVisible(R.id.iv_home_select, false);
                helper.setTextColor(R.id.tv_room_name, mContext.getResources().getColor(R.color.color_2c302e));
                helper.setBackgroundColor(R.id.cl_item, mContext.getResources().getColor(R.color.color_1Afffff));
            }
            TextView textView = helper.getView(R.id.tv_room_name);
            // In manager mode the name is limited to 162dp, otherwise to 240dp.
            if (showManager) {
                textView.setMaxWidth(ScreenUtils.dip2px(mContext, 162));
            } else {
                textView.setMaxWidth(ScreenUtils.dip2px(mContext, 240));
            }
            TextView textView2 = helper.getView(R.id.tv_room_share);
            // The share label is shown only for homes with role 2. Its text and colour then depend
            // on whether the home status is 1.
            helper.setGone(R.id.tv_room_share, homeBean.getRole() != 2);
            if (homeBean.getHomeStatus() == 1) {
                textView2.setText(mContext.getString(R.string.home_wait_join));
                textView2.setTextColor(0xFF989D9B);
            } else {
                textView2.setText(mContext.getString(R.string.c0119));
                textView2.setTextColor(0xFFF4992D);
            }
            // The tag lets the popup's child-click listener get this row's HomeBean back.
            // Registering cl_item is what routes row taps to that listener.
            helper.setTag(R.id.cl_item, homeBean);
            helper.addOnClickListener(R.id.cl_item);
        }
    }

    /**
     * The argument is the tapped HomeBean, not an index.
     */
    public interface HomeItemClickListener {
        void onItemClick(HomeBean position);
    }
}
