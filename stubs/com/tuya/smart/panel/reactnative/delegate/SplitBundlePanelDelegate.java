// Stand-in for the panel kit's SplitBundle bundle host (Tuya SDK, not served): the plain panel of
// BasePanelReactDelegate; there are no React Native bundles here.
package com.tuya.smart.panel.reactnative.delegate;

import android.app.Activity;

public class SplitBundlePanelDelegate extends BasePanelReactDelegate {
    public SplitBundlePanelDelegate(Activity activity, String mainComponentName) {
        super(activity, mainComponentName);
    }
}
