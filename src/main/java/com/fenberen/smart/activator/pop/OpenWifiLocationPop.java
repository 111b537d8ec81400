/*
 * A centred dialog with two choices. The base popup inflates it from getImplLayoutId, since
 * addInnerContent is not overridden. Each choice closes the dialog first and then, if a listener
 * has been set, reports cancel or confirm to it.
 */
package com.fenberen.smart.activator.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.LogUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class OpenWifiLocationPop extends CenterPopupView {
    Context mContext;
    private TextView tvInput;
    private TextView tvHandler;


    public OpenWifiLocationPop(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_open_wifi_location;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up after super.onCreate(), once the layout is in place. Both ids must
        // exist in that layout, or the listener calls below throw.
        tvInput = findViewById(R.id.tv_input);
        tvHandler = findViewById(R.id.tv_handler);

        tvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                LogUtils.d("onClick===");
                if (itemClickListener != null) {
                    itemClickListener.onItemCancle();
                }

            }
        });

        tvHandler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                LogUtils.d("onClick===");
                if (itemClickListener != null) {
                    itemClickListener.onItemConFirm();
                }
            }
        });

    }

    /**
     * The listener is read at click time, so it may be set any time before the user taps. If it is
     * left null, taps only close the dialog.
     */
    private ItemClickListener itemClickListener;

   public interface ItemClickListener {
        void onItemCancle();

        void onItemConFirm();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
