// Stand-in for the panel kit's lifecycle service (Tuya SDK, not served): the listeners that
// watch panels open and close.
package com.tuya.smart.panelapi;


import java.util.ArrayList;
import java.util.List;

public class AbsPanelLifecycleService {
    private final List<PanelLifecycleListener> listeners = new ArrayList<>();

    public List<PanelLifecycleListener> getPanelLifecycleListeners() {
        return listeners;
    }
}
