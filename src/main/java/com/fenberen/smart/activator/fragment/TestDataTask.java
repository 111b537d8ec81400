/*
 * TimerTask that on each run fills a fresh GSDeviceScanConfigBean using one of five randomly
 * picked init methods. It then posts the bean through TestDataRunnable to the fragment's UI
 * thread, where handleData treats it like any scan result.
 */
package com.fenberen.smart.activator.fragment;

import com.fenberen.smart.activator.bean.GSDeviceScanConfigBean;

import java.util.Random;
import java.util.TimerTask;

class TestDataTask extends TimerTask {
    final DeviceAutoScanFragment fragment;

    TestDataTask(DeviceAutoScanFragment autoScanFragment) {
        this.fragment = autoScanFragment;
    }

    @Override
    public void run() {
        GSDeviceScanConfigBean gsDeviceScanConfigBean = new GSDeviceScanConfigBean();
        // nextInt(6) yields 0–5. Values 0 to 4 fill the bean, and 5 ends the run without posting,
        // so about one run in six adds nothing.
        switch (new Random().nextInt(6)) {
            case 0:
                gsDeviceScanConfigBean.initWithTestData();
                break;
            case 1:
                gsDeviceScanConfigBean.initWithTestData1();
                break;
            case 2:
                gsDeviceScanConfigBean.initWithTestData2();
                break;
            case 3:
                gsDeviceScanConfigBean.initWithTestData3();

                break;
            case 4:
                gsDeviceScanConfigBean.initWithTestData4();

                break;
            case 5:
                return;
            default:
                break;
        }
        fragment.getActivity().runOnUiThread(new TestDataRunnable(this, gsDeviceScanConfigBean));
    }
}
