/*
 * Runnable that passes one scan bean to the fragment's handleData; TestDataTask posts it to the UI
 * thread, so the slot updates run there.
 */
package com.fenberen.smart.activator.fragment;

import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;

class TestDataRunnable implements Runnable {
    final TestDataTask task;
    final GSDeviceScanConfigBean bean;

    TestDataRunnable(TestDataTask task, GSDeviceScanConfigBean bean) {
        this.task = task;
        this.bean = bean;
    }

    @Override
    public void run() {
        task.fragment.handleData(bean);
    }
}
