package com.fenberen.smart.family.activity;

import android.content.Context;

/**
 * View callbacks for saving a new family; getContext supplies resources and dialogs.
 */
public interface IFamilyAddView {
    void doSaveSuccess();

    void doSaveFailed();

    Context getContext();

}
