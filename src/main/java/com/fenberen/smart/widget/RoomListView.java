/*
 * Shows a popup attached to an anchor view that lists rooms and offers three actions: room
 * management, device management and home page layout. The constructor stores the room list and
 * builds the content. onCreate then binds the list to an adapter and wires each button. Taps are
 * passed on through OnRoomItemClickListener, and every action closes the popup. The listener is
 * read at tap time, so it can be set at any point before the user taps.
 */
package com.fenberen.smart.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.device.HomePageLayoutActivity;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.SmartDivider;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.List;

public class RoomListView extends AttachPopupView {
    String[] data;
    int[] iconIds;

    /**
     * Zero selects the default popup layout and the theming path in applyTheme. A non-zero layout
     * must contain a VerticalRecyclerView with id recyclerView and the fl_home_manager,
     * device_manage and layout_manager views, because onCreate looks them up and uses them without
     * null checks.
     */
    protected int bindLayoutId;
    protected int bindItemLayoutId;

    protected int contentGravity = Gravity.CENTER;
    private List<RoomBean> roomBeans;

    RecyclerView recyclerView;
    private BaseQuickAdapter<RoomBean, BaseViewHolder> baseQuickAdapter;


    private OnSelectListener selectListener;
    private OnRoomItemClickListener mHomeItemClickListener;
    private Context mContext;

    /**
     * roomBeans is assigned before addInnerContent, which builds the content from the layout id
     * chosen by getImplLayoutId.
     */
    public RoomListView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId, List<RoomBean> roomBeans) {
        super(context);
        this.roomBeans = roomBeans;
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        this.mContext=context;
        addInnerContent();
    }


    /**
     * This constructor sets no layout id, so bindLayoutId stays 0 and the default room list layout
     * and theming are used.
     */
    public RoomListView(@NonNull Context context, List<RoomBean> roomBeans,boolean isCanManager) {
        super(context);
        this.roomBeans = roomBeans;
        this.mContext=context;
        addInnerContent();
    }

    public void setRoomItemClickListener(OnRoomItemClickListener listener) {
        mHomeItemClickListener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout._xpopup_room_impl_list : bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);

        // Opens the room management page through the router, then tells the listener with a null
        // room, position -1 and isManage true, then closes the popup.
        findViewById(R.id.fl_home_manager).setOnClickListener(v -> {
            UrlRouter.execute(UrlRouter.makeBuilder(mContext, "room_manage"));
            if (mHomeItemClickListener != null) {
                mHomeItemClickListener.onItemClick(null, -1, true);
            }
            dismiss();
        });

        // Only notifies the listener and closes; with no listener set, the tap just dismisses the
        // popup.
        findViewById(R.id.device_manage).setOnClickListener(v -> {
            if (mHomeItemClickListener != null) {
                mHomeItemClickListener.onDeviceManageClick();
            }
            dismiss();
        });

        // Starts HomePageLayoutActivity from the stored context and closes the popup; the listener
        // is not told of this action.
        findViewById(R.id.layout_manager).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, HomePageLayoutActivity.class);
            mContext.startActivity(intent);
            dismiss();
        });

        // Only a custom layout gets a linear layout manager here; with the default layout this
        // method sets none.
        if (0 != bindLayoutId) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }


        baseQuickAdapter = new RoomBaseQuickAdapter(R.layout.fragment_room_item, roomBeans);
        recyclerView.setAdapter(baseQuickAdapter);

        // Row taps arrive as child clicks, and the tapped view's tag must be a RoomBean or the tap
        // is ignored. With no listener set, the popup stays open. Otherwise it closes first, and
        // then the listener receives the bean, its adapter position and isManage false.
        baseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getTag() instanceof RoomBean) {
                RoomBean bean = (RoomBean) view.getTag();
                if (mHomeItemClickListener != null&&null!=bean) {
                    dismiss();
                    mHomeItemClickListener.onItemClick(bean, position, false);

                }

            }

        });


        // Separates rows with a transparent rectangle 10 px wide and 0.5 dp tall, so items get a
        // thin invisible gap instead of a visible line.
        SmartDivider dividerItemDecoration = new SmartDivider(getContext(), DividerItemDecoration.VERTICAL);
        GradientDrawable dividerDrawable = new GradientDrawable();
        dividerDrawable.setShape(GradientDrawable.RECTANGLE);
        dividerDrawable.setColor(getResources().getColor(R.color.transparent));
        dividerDrawable.setSize(10, XPopupUtils.dp2px(getContext(), 0.5f));
        dividerItemDecoration.setDrawable(dividerDrawable);

        ((VerticalRecyclerView) recyclerView).addItemDecoration(dividerItemDecoration);
    }

    /**
     * Applies dark or light styling from popupInfo only for the default layout; a custom layout
     * keeps its own look.
     */
    protected void applyTheme() {
        if (bindLayoutId == 0) {
            if (popupInfo.isDarkTheme) applyDarkTheme();
            else applyLightTheme();
        }
    }


    @Override
    protected int getMaxHeight() {
        // Caps the popup height at the dp_302 dimension, truncated to whole pixels.
        return (int) getResources().getDimension(R.dimen.dp_302);
    }

    @Override
    protected void applyDarkTheme() {
        // Both theme methods cast recyclerView, so the layout's list must be a
        // VerticalRecyclerView. Dark passes true to setupDivider and light passes false.
        super.applyDarkTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(true);
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(false);
    }


    /**
     * Stores string data and icon ids.
     */
    public RoomListView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public RoomListView setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }


    public RoomListView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }


    @Override
    public int getAnimationDuration() {
        // Show and dismiss animations last 100 ms.
        return 100;
    }


    /**
     * Row taps call onItemClick with a non-null room and isManage false, and the popup dismisses
     * before the callback runs. The manager button passes null, -1 and true, and the manager and
     * device buttons call back first and dismiss afterwards.
     */
    public interface OnRoomItemClickListener {
        /* *
         * 点击item
         * @param roomBean 数据
         * @param position
         * @param isManage 管理空间
         */
        void onItemClick(@Nullable RoomBean roomBean, int position, boolean isManage);

        /**
         * 设备管理
         */
        void onDeviceManageClick();
    }
}
