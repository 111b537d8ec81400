// Stand-in for the panel kit's IntegratedBundle bundle host (Tuya SDK, not served): the plain panel of
// BasePanelReactDelegate; there are no React Native bundles here.
package com.tuya.smart.panel.reactnative.delegate;

import android.app.Activity;

public class IntegratedBundlePanelDelegate extends BasePanelReactDelegate {
    public IntegratedBundlePanelDelegate(Activity activity, String mainComponentName) {
        super(activity, mainComponentName);
    }
}
