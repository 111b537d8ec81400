package com.fenberen.smart.device;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberen.smart.base.event.EventDevice;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.databinding.ActivityHomepageLayoutBinding;
import com.luck.picture.lib.tools.SPUtils;

/**
 * Chooses how the home page shows device tiles: 1 a two-column card grid, 2 vertical cards, 3 a
 * one-column list. Confirm saves the choice under "layoutManger", which the room pages and their
 * adapters read, and tells the open room pages to rebuild their lists (EventDevice 7).
 */
public class HomePageLayoutActivity extends AppCompatActivity {

    private ActivityHomepageLayoutBinding binding;
    private int selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomepageLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        select(SPUtils.getInstance().getInt("layoutManger", 1));
        binding.layout1.setOnClickListener(v -> select(1));
        binding.layout2.setOnClickListener(v -> select(2));
        binding.layout3.setOnClickListener(v -> select(3));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(v -> {
            SPUtils.getInstance().put("layoutManger", selected);
            FenberenHelper.getEventBus().post(new EventDevice(EventDevice.EVENT_ON_DEVICE_ROOM_LAYOUT_CHANGE));
            finish();
        });
    }

    private void select(int layout) {
        selected = layout;
        binding.image1.setVisibility(layout == 1 ? View.VISIBLE : View.GONE);
        binding.image2.setVisibility(layout == 2 ? View.VISIBLE : View.GONE);
        binding.image3.setVisibility(layout == 3 ? View.VISIBLE : View.GONE);
    }
}
