/*
 * Hosts a single fragment supplied by a subclass: onCreate sets a light status bar, inflates a
 * container layout and places the fragment into it.
 */
package com.renviza.common.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;

public abstract class ContainerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.base_fragment_container);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (fm.findFragmentById(R.id.fragment_base_container) == null) {
            // setUpFragment is called from onCreate, so subclasses must not depend on state set up
            // after super.onCreate.
            ft.replace(R.id.fragment_base_container, setUpFragment()).commit();
        }
    }

    /**
     * 创建 Fragment，该 Fragment 用于交互
     * @see #onCreate(Bundle)
     */
    public abstract Fragment setUpFragment();
}
