/*
 * Screen whose onCreate only sets layout_test. test1 would fill a two-column grid RecyclerView,
 * spaced by DeviceGridItemDecoration, with TestAdpater over twenty generated items.
 */
package com.fenberen.smart.device;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.ItemBean;
import com.fenberen.smart.base.widget.DeviceGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TestActivity  extends FragmentActivity {

    TestAdpater testAdpater;
    RecyclerView rv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_test);
    }

    private void test1() {

        rv = findViewById(R.id.rv);
        // Two columns, so the twenty items form ten rows.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.addItemDecoration(new DeviceGridItemDecoration());
        testAdpater = new TestAdpater(this, getItems());
        rv.setAdapter(testAdpater);
    }

    private List<ItemBean> getItems() {
        List<ItemBean> itemBeans = new ArrayList<>();
        // Builds items titled test0 through test19.
        for (int i = 0; i < 20; i++) {
            ItemBean itemBean = new ItemBean(0, "test" + i);
            itemBeans.add(itemBean);
        }
        return itemBeans;
    }
}
