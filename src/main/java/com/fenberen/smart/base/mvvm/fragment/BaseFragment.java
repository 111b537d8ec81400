/*
 * Fragment base that declares a single abstract setup step, initialize, which receives any
 * saved-state bundle.
 */
package com.fenberen.smart.base.mvvm.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected abstract void initialize(@Nullable Bundle savedInstanceState);
}
