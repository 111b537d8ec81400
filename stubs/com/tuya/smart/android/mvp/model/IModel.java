// Stand-in for the MVP kit's model interface (Tuya SDK, not served).
package com.tuya.smart.android.mvp.model;

public interface IModel {
    void onDestroy();
}
